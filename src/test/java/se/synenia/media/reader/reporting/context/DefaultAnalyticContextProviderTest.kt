/*
 * Checks how DefaultAnalyticContextProvider instances that share one SharedAnalyticContextStorage
 * hand out, restore and drop contexts. A context is reused only for the same provider and the same
 * name. A provider built from another's saved state reaches that provider's contexts. remove and
 * close act only on names the calling provider has itself requested.
 */
package se.synenia.media.reader.reporting.context

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
public class DefaultAnalyticContextProviderTest {
    private val storage = SharedAnalyticContextStorage()
    private val provider = DefaultAnalyticContextProvider(storage, null)

    @Test
    public fun providersGetTheirOwnContextsPerName() {
        val other = DefaultAnalyticContextProvider(storage, null)
        val context = provider.get("issue")

        assertSame(context, provider.get("issue"))
        // The name is the same but the provider differs on the same storage, so contexts are keyed
        // by provider as well as by name.
        assertNotSame(context, other.get("issue"))
        assertNotSame(context, provider.get("article"))
    }

    @Test
    public fun restoredProviderKeepsIdButRemovesOnlyNamesItAskedFor() {
        val context = provider.get("issue")
        // The provider built from saveState finds the context created just above, so the saved
        // state carries the first provider's identity into storage.
        val restored = DefaultAnalyticContextProvider(storage, provider.saveState())

        // The restored provider never asked for "issue", so its remove leaves the context in storage.
        restored.remove("issue")
        assertSame(context, restored.get("issue"))

        provider.remove("issue")
        assertNotSame(context, provider.get("issue"))
    }

    @Test
    public fun closeRemovesAllContextsOfTheProvider() {
        val issue = provider.get("issue")
        val article = provider.get("article")
        val other = DefaultAnalyticContextProvider(storage, null)
        val otherIssue = other.get("issue")

        // close drops both "issue" and "article" of this provider, while the context of the other
        // provider survives.
        provider.close()

        assertNotSame(issue, provider.get("issue"))
        assertNotSame(article, provider.get("article"))
        assertSame(otherIssue, other.get("issue"))
    }
}
