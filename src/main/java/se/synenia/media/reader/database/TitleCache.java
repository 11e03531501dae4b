/*
 * Holds the last loaded titles by id, in load order. setTitles fills a new map and swaps it in
 * through the volatile field, so readers never see a half-filled map.
 */
package se.synenia.media.reader.database;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import se.synenia.prenly.domain.model.Title;

/**
 * The titles last loaded, by id.
 */
public final class TitleCache {
    private static volatile Map<Integer, Title> titles = new LinkedHashMap<>();

    private TitleCache() {
    }

    public static Map<Integer, Title> getTitles() {
        return titles;
    }

    public static void setTitles(Collection<Title> loaded) {
        Map<Integer, Title> byId = new LinkedHashMap<>();
        for (Title title : loaded) {
            byId.put(title.getId(), title);
        }
        titles = byId;
    }
}
