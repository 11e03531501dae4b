/*
 * Robolectric tests of the app's Koin graph, read from the GlobalContext that app start has
 * already filled. The first test resolves each definition of the root scope, supplying runtime
 * parameters to those that need them. It also checks the qualified CoroutineScope and the
 * analytics-scope bindings. The second test starts activities and checks that their upgrade
 * manager and view models come from the scopes those activities open, not from the root. The third
 * test points the API URL property at a local server and checks that UpgradeRepository reads the
 * minimum version from it.
 */
package org.koin.ksp.generated

import android.webkit.WebView
import apiserver.StandInApiServer
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.synenia.media.reader.activity.ArticleReaderActivity
import se.synenia.media.reader.activity.StartPageActivity
import se.synenia.media.reader.app.upgrade.AppUpgradeManager
import se.synenia.media.reader.app.upgrade.SyneniaUpgradeManager
import se.synenia.media.reader.apprating.PrenlyAppRatingManager
import se.synenia.media.reader.replica.screens.ReplicaActivity
import se.synenia.media.reader.replica.screens.ReplicaViewModel
import se.synenia.media.reader.replica.screens.state.DefaultReplicaScreenActionProcessor
import se.synenia.media.reader.replica.screens.state.ReplicaScreenActionProcessor
import se.synenia.media.reader.replica.screens.state.ReplicaScreenState
import se.synenia.media.reader.reporting.context.AnalyticContext
import se.synenia.media.reader.reporting.context.AnalyticContextProvider
import se.synenia.media.reader.reporting.context.AnalyticContextProviderManager
import se.synenia.media.reader.reporting.context.AnalyticContextScopeHolder
import se.synenia.media.reader.reporting.context.createAnalyticsContextScopeQualifier
import se.synenia.media.reader.screens.articlereader.ArticleReaderViewModel
import se.synenia.media.reader.screens.podcastdetails.PodcastDetailsArgs
import se.synenia.media.reader.screens.podcastdetails.PodcastDetailsViewModel
import se.synenia.media.reader.screens.podcastepisode.PodcastEpisodeViewModel
import se.synenia.media.reader.screens.titlepage.TitlePageViewModel
import se.synenia.media.reader.web.JavascriptBridge
import unnamed.ApiConfiguration
import unnamed.UpgradeRepository

@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
public class AppKoinModuleTest {
    /**
     * GlobalContext.get() throws when no Koin context is started, so this relies on app start
     * having run before the test instance is built.
     */
    private val koin = GlobalContext.get()

    @Test
    public fun appStartResolvesEveryRootDefinitionWithItsParameters() {
        // One factory can be registered under several keys, such as bound secondary types, so
        // distinct() keeps each definition once.
        val factories = koin.instanceRegistry.instances.values.distinct()
        // The rating manager's factory already holds an instance, which shows it is created during
        // app start, before anything asks for it.
        assertTrue(factories.single { it.beanDefinition.primaryType == PrenlyAppRatingManager::class }.isCreated())

        // This scope supplies AnalyticContextScopeHolder's parameter and the scoped
        // AnalyticContext checks at the end. It is closed there.
        val analyticsScope = koin.createScope("test", createAnalyticsContextScopeQualifier())
        // Runtime parameters, keyed by primary type, for the root definitions that take them.
        // Every other definition is resolved with an empty parametersOf().
        val parameters = mapOf(
            JavascriptBridge::class to parametersOf("bridge", WebView(koin.get()), object : JavascriptBridge.NavigationController {}),
            PodcastDetailsViewModel::class to parametersOf(PodcastDetailsArgs()),
            PodcastEpisodeViewModel::class to parametersOf("podcast", "episode", "title", "source"),
            TitlePageViewModel::class to parametersOf(7),
            AnalyticContextScopeHolder::class to parametersOf(analyticsScope, SavedStateHandle())
        )
        // Only root-scope definitions are resolved in the loop. Scoped ones need their scope open,
        // and the next test covers them.
        val root = factories.map { it.beanDefinition }.filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
        // A lower bound, so a filter or registry that matches few or no definitions cannot let the
        // loop pass with almost nothing checked.
        assertTrue(root.size > 40)
        root.forEach { definition ->
            val value = koin.get<Any>(definition.primaryType, definition.qualifier) { parameters[definition.primaryType] ?: parametersOf() }
            assertTrue(definition.toString(), definition.primaryType.isInstance(value))
        }

        // The app's CoroutineScope is bound under the applicationScope qualifier, and no
        // unqualified CoroutineScope is bound in the root scope.
        assertNotNull(koin.get<CoroutineScope>(named("applicationScope")))
        assertNull(koin.getOrNull<CoroutineScope>())

        // AnalyticContext takes its name as a parameter. Within one scope, the provider and its
        // manager resolve to the same object.
        val context = analyticsScope.get<AnalyticContext> { parametersOf("issue") }
        assertEquals("issue", context.name)
        assertSame(analyticsScope.get<AnalyticContextProvider>(), analyticsScope.get<AnalyticContextProviderManager>())
        // Closing the scope keeps the scope this test created from staying open in the global
        // container.
        analyticsScope.close()
    }

    @Test
    public fun scopedDefinitionsResolveInTheScopesTheActivitiesOpen() {
        // setup() drives the activity through create to resume, which opens its Koin scope.
        // AppUpgradeManager resolves there, while the root has none.
        val start = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()
        assertTrue(start.scope.get<AppUpgradeManager>() is SyneniaUpgradeManager)
        assertNull(koin.getOrNull<AppUpgradeManager>())

        // The view model has its own scope, in which it is itself bound as the Orbit ContainerHost
        // for ReplicaScreenState. The root cannot build a ReplicaViewModel, even when given
        // Params.
        val replica = Robolectric.buildActivity(ReplicaActivity::class.java).setup().get()
        val viewModel = replica.getViewModel<ReplicaViewModel>()
        assertSame(viewModel, viewModel.scope.get<ContainerHost<ReplicaScreenState, Nothing>>())
        assertTrue(viewModel.scope.get<ReplicaScreenActionProcessor>() is DefaultReplicaScreenActionProcessor)
        assertNull(koin.getOrNull<ReplicaViewModel> { parametersOf(ReplicaViewModel.Params()) })

        // The article reader's view model is likewise reachable through the activity but not from
        // the root scope.
        val reader = Robolectric.buildActivity(ArticleReaderActivity::class.java).setup().get()
        assertNotNull(reader.getViewModel<ArticleReaderViewModel>())
        assertNull(koin.getOrNull<ArticleReaderViewModel>())
    }

    @Test
    public fun upgradeRepositoryFetchesTheMinimumVersionFromTheApi() {
        // The property is set before the repository is resolved from Koin and is cleared at the
        // end, so the request goes to this server.
        val server = StandInApiServer().start()
        System.setProperty(ApiConfiguration.API_URL_PROPERTY, server.url)
        val repository = koin.get<UpgradeRepository>()
        // requiredVersion starts as null. fetch() asks for App.minimumVersion, and toIntOrNull
        // turns the answer's text into the expected 2.
        assertNull(repository.requiredVersion.value)
        runBlocking { repository.fetch() }
        assertEquals(2, repository.requiredVersion.value)
        server.stop()
        System.clearProperty(ApiConfiguration.API_URL_PROPERTY)
    }
}
