package se.synenia.media.reader.ads.api;

import se.synenia.prenly.domain.advertising.model.TitleInterstitialAd;
import se.synenia.prenly.domain.model.net.DataResult;

/**
 * Routes the ad server's answers to the ad they are for.
 */
public final class AdsRouterApi {
    private AdsRouterApi() {
    }

    /**
     * @return the interstitial ad of a successful result when it is the ad with the given key (its url), else null
     */
    public static TitleInterstitialAd handleResult(String key, DataResult<?> result) {
        // Errors and other non-success results give null, as does a success for a different ad.
        if (result instanceof DataResult.Success) {
            Object data = ((DataResult.Success<?>) result).getData();
            // key.equals comes first, so a null key throws, while a null ad url only fails the
            // match.
            if (data instanceof TitleInterstitialAd && key.equals(((TitleInterstitialAd) data).getUrl())) {
                return (TitleInterstitialAd) data;
            }
        }
        return null;
    }
}
