package se.synenia.media.reader.titlemanager;

import io.reactivex.rxjava3.core.Completable;

/**
 * The shown implementation swallows errors, so work chained after loadTitles always runs.
 */
public interface TitleManager {

    /**
     * Loads the titles from the API into the title cache. A failure is reported and ends the load.
     */
    Completable loadTitles();
}
