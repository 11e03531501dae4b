/*
 * Checks that ArticleAudioStopParams compares and hashes by value, including when the title slug
 * and publication date are null, while params keeps every other field fixed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ArticleAudioStopParamsTest {

    private static ArticleAudioStopParams params(String titleSlug, String publicationDate) {
        return new ArticleAudioStopParams("t1", titleSlug, publicationDate, "may-1", "p1", "a1", null, "rain", 10, 60, 30);
    }

    @Test
    public void equalValuesAreEqualWithEqualHashesNullsIncluded() {
        assertEquals(params(null, null), params(null, null));
        assertEquals(params(null, null).hashCode(), params(null, null).hashCode());
        assertEquals(params("daily", "2024-05-01").hashCode(), params("daily", "2024-05-01").hashCode());
        // A null title slug against a non-null one makes otherwise equal values unequal.
        assertNotEquals(params(null, null), params("daily", null));
    }
}
