/*
 * Holds a one-method predicate over a single item; the class cannot be instantiated.
 */
package se.synenia.media.reader.utils;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public interface Predicate<T> {
        boolean test(T item);
    }
}
