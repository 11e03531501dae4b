/*
 * Offers a static, in-place, case-insensitive sort for title lists.
 */
package se.synenia.media.reader.utils;

import java.util.List;

import se.synenia.prenly.domain.model.Title;

public final class TitleUtils {
    private TitleUtils() {
    }

    /**
     * Sorts by name, ignoring case.
     */
    public static void sortTitles(List<Title> titles) {
        // List.sort is stable, so names that differ only in case, such as "abc" and "ABC", keep
        // their order; the list must be mutable.
        titles.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
    }
}
