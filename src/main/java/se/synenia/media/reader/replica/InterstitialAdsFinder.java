package se.synenia.media.reader.replica;

import se.synenia.prenly.domain.model.IssuePart;

/**
 * Finds the parts of an issue that carry an interstitial ad.
 */
public final class InterstitialAdsFinder {
    private InterstitialAdsFinder() {
    }

    /**
     * key must not be null. A part with no key never matches.
     */
    public static boolean isMatchingPart(String key, IssuePart part) {
        return key.equals(part.getInterstitialAdKey());
    }
}
