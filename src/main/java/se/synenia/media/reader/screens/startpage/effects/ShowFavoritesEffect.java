package se.synenia.media.reader.screens.startpage.effects;

import java.util.List;

import se.synenia.prenly.domain.model.Title;

/**
 * Asks the start page to show the user's favourite titles.
 */
public final class ShowFavoritesEffect {
    private final List<Title> favorites;

    /**
     * Keeps the given list, not a copy; later changes to it show through.
     */
    public ShowFavoritesEffect(List<Title> favorites) {
        this.favorites = favorites;
    }

    public List<Title> getFavorites() {
        return favorites;
    }
}
