/*
 * Binds one key to two callbacks. As an RxJava Function it passes each DataResult with the key to
 * AdsRouterApi.handleResult. As a predicate it asks InterstitialAdsFinder whether an IssuePart
 * matches the key. Inputs of any other type throw ClassCastException.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import se.synenia.media.reader.ads.api.AdsRouterApi;
import se.synenia.media.reader.replica.InterstitialAdsFinder;
import se.synenia.media.reader.utils.ArrayUtils;
import se.synenia.prenly.domain.model.IssuePart;
import se.synenia.prenly.domain.model.net.DataResult;

public final class InterstitialAdFilter implements Function, ArrayUtils.Predicate {

    public final String key;

    public InterstitialAdFilter(String key) {
        this.key = key;
    }

    @Override
    public Object apply(Object result) {
        return AdsRouterApi.handleResult(this.key, (DataResult) result);
    }

    @Override
    public boolean test(Object issuePart) {
        return InterstitialAdsFinder.isMatchingPart(this.key, (IssuePart) issuePart);
    }
}
