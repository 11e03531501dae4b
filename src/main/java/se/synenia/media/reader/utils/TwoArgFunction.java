/*
 * Defines a callback that takes two untyped arguments and returns nothing.
 */
package se.synenia.media.reader.utils;

public interface TwoArgFunction {
    void apply(Object first, Object second);
}
