/*
 * Robolectric tests of how analytics context scopes are shared and released. Two activities of one
 * class, or two fragments of one class, get different Koin scopes but the same
 * AnalyticContextProvider. That provider lives in a scope whose id is analytics_context_holder@
 * followed by the component's simple class name. Once the first component is finished or removed,
 * that scope closes and the provider's stored contexts are dropped. A third test checks that the
 * provider id saved in instance state comes back when an activity is recreated.
 */
package se.synenia.media.reader.reporting.context

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.synenia.media.reader.activity.ArticleReaderActivity
import se.synenia.media.reader.replica.screens.ReplicaActivity

@RunWith(RobolectricTestRunner::class)
public class AnalyticContextScopeTest {
    private val koin = GlobalContext.get()
    private val storage = koin.get<AnalyticContextStorage>()

    /**
     * Reads the provider id from the manager's saved-state Bundle under the key id. The !! fails
     * the test if the key is missing.
     */
    private fun Scope.providerId() = get<AnalyticContextProviderManager>().saveState().getString("id")!!

    // Each component's analytics scope is shared while open; closing it with its holder drops the provider's contexts.
    private fun assertSharedUntilHolderCleared(component: String, first: Scope, second: Scope, clearHolder: () -> Unit) {
        val provider = first.get<AnalyticContextProvider>()
        assertSame(provider, second.get<AnalyticContextProvider>())
        // getScope throws when no scope has that id, so this also checks that the holder scope
        // exists while both components are open.
        val analyticsScope = koin.getScope("analytics_context_holder@$component")
        val context = provider.get("page")
        val id = first.providerId()
        // While the scope is open, storage hands back the very context object the provider
        // created, looked up by provider id and name.
        assertSame(context, storage.get(id, "page"))

        clearHolder()
        assertTrue(analyticsScope.closed)
        // After the clear, the same id and name no longer yield the old context object.
        assertNotSame(context, storage.get(id, "page"))
    }

    @Test
    public fun activitiesOfOneClassShareTheirAnalyticsScopeUntilTheFirstFinishes() {
        val first = Robolectric.buildActivity(ReplicaActivity::class.java).setup()
        val second = Robolectric.buildActivity(ReplicaActivity::class.java).setup()
        assertNotSame(first.get().scope, second.get().scope)
        assertSharedUntilHolderCleared("ReplicaActivity", first.get().scope, second.get().scope) {
            first.get().finish()
            // Finishing and destroying the first activity clears its view model store. The holder
            // scope is expected to close then, even though the second activity is still open.
            first.pause().stop().destroy()
            assertTrue(first.get().viewModelStore.keys().isEmpty())
        }
    }

    @Test
    public fun recreatedActivityGetsItsProviderIdBackFromSavedState() {
        val first = Robolectric.buildActivity(ArticleReaderActivity::class.java).setup()
        val id = first.get().scope.providerId()
        val state = Bundle()
        // saveInstanceState between stop and destroy fills the bundle. After destroy, no holder
        // scope remains for this activity class.
        first.pause().stop().saveInstanceState(state).destroy()
        assertNull(koin.getScopeOrNull("analytics_context_holder@ArticleReaderActivity"))

        // setup(state) hands the saved bundle to the new activity, which gets a new Koin scope but
        // the old provider id.
        val recreated = Robolectric.buildActivity(ArticleReaderActivity::class.java).setup(state)
        assertEquals(id, recreated.get().scope.providerId())
        assertNotSame(first.get().scope, recreated.get().scope)
    }

    @Test
    public fun fragmentsGetTheSameBehaviour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = ScopedFragment()
        val second = ScopedFragment()
        activity.supportFragmentManager.beginTransaction().add(first, "first").add(second, "second").commitNow()
        assertSharedUntilHolderCleared("ScopedFragment", first.scope, second.scope) {
            activity.supportFragmentManager.beginTransaction().remove(first).commitNow()
        }
    }

    public class ScopedFragment : Fragment(), AndroidScopeComponent {
        /**
         * lazy creates the scope on first access. onCreate touches the property, so the scope
         * exists from creation on, before the test reads it.
         */
        override val scope: Scope by lazy { createFragmentAnalyticsScope() }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            scope
        }
    }
}
