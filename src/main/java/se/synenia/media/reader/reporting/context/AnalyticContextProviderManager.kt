package se.synenia.media.reader.reporting.context

import unnamed.Saveable

/**
 * Saved through the view model's saved state, so a recreated provider keeps its id.
 */
public interface AnalyticContextProviderManager : AnalyticContextProvider, Saveable {
    /**
     * Owners hold this type; screens get plain AnalyticContextProvider, without close.
     */
    public fun close()
}
