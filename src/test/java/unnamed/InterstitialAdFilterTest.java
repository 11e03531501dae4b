/*
 * Checks that InterstitialAdFilter, built with one ad key, works both as a result mapper and as a
 * part predicate. Its apply method yields the ad only from a successful result whose ad carries
 * that key, and gives null for another key or for a failure. Its test method accepts issue parts
 * that carry the key and rejects parts with a null key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;

import se.synenia.prenly.domain.advertising.model.TitleInterstitialAd;
import se.synenia.prenly.domain.model.IssuePart;
import se.synenia.prenly.domain.model.net.DataResult;

public class InterstitialAdFilterTest {

    @Test
    public void mapsTheResultToTheAdOfItsKeyAndMatchesPartsCarryingIt() {
        InterstitialAdFilter filter = new InterstitialAdFilter("ads/1");
        TitleInterstitialAd ad = new TitleInterstitialAd(1, "ads/1", 4);
        assertEquals(ad, filter.apply(new DataResult.Success<>(ad)));
        assertNull(filter.apply(new DataResult.Success<>(new TitleInterstitialAd(2, "ads/2", 4))));
        assertNull(filter.apply(new DataResult.Failure<>(new IOException())));
        // A bare ad in place of a DataResult fails the cast, so apply accepts results only.
        assertThrows(ClassCastException.class, () -> filter.apply(ad));

        assertTrue(filter.test(new IssuePart("Sport", "ads/1")));
        assertFalse(filter.test(new IssuePart("News", null)));
    }
}
