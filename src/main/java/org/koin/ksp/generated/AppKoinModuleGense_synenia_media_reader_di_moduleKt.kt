/*
 * Builds the app's dependency graph as a Koin module. It first pulls in four other modules, then
 * registers singletons, factories that return a new instance on each request, and definitions
 * scoped to an activity, a view model or a named scope. Each definition hands off to a private
 * Scope extension below, which resolves constructor arguments from the container with get and
 * reads caller-supplied values from the ParametersHolder. One AppKoinModule instance, created with
 * the module, serves every definition that calls one of its provider methods. The bind and binds
 * clauses let consumers ask for an interface and receive the concrete instance registered here.
 */
package org.koin.ksp.generated

import android.webkit.WebView

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import org.orbitmvi.orbit.ContainerHost

import se.synenia.media.reader.account.service.PrenlyUserDataProvider
import se.synenia.media.reader.account.service.PrenlyUserManagerProvider
import se.synenia.media.reader.activity.ArticleReaderActivity
import se.synenia.media.reader.activity.StartPageActivity
import se.synenia.media.reader.ads.AdsManager
import se.synenia.media.reader.app.PrenlyApiStateHandler
import se.synenia.media.reader.app.upgrade.AppUpgradeManager
import se.synenia.media.reader.app.upgrade.AppUpgradeStateStorage
import se.synenia.media.reader.app.upgrade.SyneniaUpgradeManager
import se.synenia.media.reader.app.upgrade.SyneniaUpgradeStateStorage
import se.synenia.media.reader.apprating.AppRatingManager
import se.synenia.media.reader.apprating.AppRatingStorage
import se.synenia.media.reader.apprating.PrenlyAppRatingManager
import se.synenia.media.reader.apprating.PrenlyAppRatingStorage
import se.synenia.media.reader.audio.AudioPlayerViewModel
import se.synenia.media.reader.audio.DefaultExternalAudioDetailsProvider
import se.synenia.media.reader.audio.PrenlyArticleAudioDetailsProvider
import se.synenia.media.reader.audio.PrenlyAudioAnalyticsProvider
import se.synenia.media.reader.audio.SharedPreferenceAudioQueueStorage
import se.synenia.media.reader.consentmanagement.ConsentManagementModuleHolder
import se.synenia.media.reader.consentmanagement.di.module.MainCmpKoinModule
import se.synenia.media.reader.device.DeviceUuidFactory
import se.synenia.media.reader.device.PrenlyDeviceUuidFactory
import se.synenia.media.reader.di.module.AppKoinModule
import se.synenia.media.reader.di.module.LegacyKoinModule
import se.synenia.media.reader.issuemanager.IssueManager
import se.synenia.media.reader.podcastmanager.PodcastManager
import se.synenia.media.reader.pushmessages.PrenlyNotificationsPermissionProvider
import se.synenia.media.reader.replica.interstitials.InterstitialAdViewModel
import se.synenia.media.reader.replica.screens.ReplicaActivity
import se.synenia.media.reader.replica.screens.ReplicaViewModel
import se.synenia.media.reader.replica.screens.state.DefaultReplicaScreenActionProcessor
import se.synenia.media.reader.replica.screens.state.ReplicaScreenActionProcessor
import se.synenia.media.reader.replica.screens.state.ReplicaScreenState
import se.synenia.media.reader.replica.usecase.DownloadIssueUseCase
import se.synenia.media.reader.replica.usecase.DownloadIssueUseCaseImpl
import se.synenia.media.reader.reporting.context.AnalyticContext
import se.synenia.media.reader.reporting.context.AnalyticContextProvider
import se.synenia.media.reader.reporting.context.AnalyticContextProviderManager
import se.synenia.media.reader.reporting.context.AnalyticContextScopeHolder
import se.synenia.media.reader.reporting.context.AnalyticContextStorage
import se.synenia.media.reader.reporting.context.DefaultAnalyticContext
import se.synenia.media.reader.reporting.context.DefaultAnalyticContextProvider
import se.synenia.media.reader.reporting.context.SharedAnalyticContextStorage
import se.synenia.media.reader.screens.archive.ArchiveViewModel
import se.synenia.media.reader.screens.articlereader.ArticleReaderViewModel
import se.synenia.media.reader.screens.mycontent.MyContentViewModel
import se.synenia.media.reader.screens.mycontent.downloaded.DownloadedViewModel
import se.synenia.media.reader.screens.mycontent.favorites.FavoritesViewModel
import se.synenia.media.reader.screens.podcastbrowserpage.PodcastBrowserViewModel
import se.synenia.media.reader.screens.podcastdetails.PodcastDetailsArgs
import se.synenia.media.reader.screens.podcastdetails.PodcastDetailsViewModel
import se.synenia.media.reader.screens.podcastepisode.PodcastEpisodeViewModel
import se.synenia.media.reader.screens.replicaoverview.ReplicaOverviewViewModel
import se.synenia.media.reader.screens.startpage.HomePageViewModel
import se.synenia.media.reader.screens.startpage.StartPageViewModel
import se.synenia.media.reader.screens.titlepage.TitlePageViewModel
import se.synenia.media.reader.screens.usertitlepicker.UserTitlePickerViewModel
import se.synenia.media.reader.screens.usertitlepicker.state.DefaultUserTitlePickerScreenActionProcessor
import se.synenia.media.reader.screens.usertitlepicker.state.UserTitlePickerScreenActionProcessor
import se.synenia.media.reader.thread.EventBus
import se.synenia.media.reader.titlemanager.TitleManager
import se.synenia.media.reader.ui.ThemeViewModel
import se.synenia.media.reader.usermanager.UserManager
import se.synenia.media.reader.utils.ArticleFragmentStorage
import se.synenia.media.reader.utils.DefaultApiConfiguration
import se.synenia.media.reader.utils.DefaultArticleFragmentStorage
import se.synenia.media.reader.web.JavascriptBridge
import se.synenia.media.reader.widget.startpage.PodcastStartPageViewModel
import se.synenia.prenly.domain.account.service.UserDataProvider
import se.synenia.prenly.domain.deeplinks.DeepLinkParser
import se.synenia.prenly.domain.di.module.DomainKoinModule
import se.synenia.prenly.domain.model.PodcastEpisode
import se.synenia.prenly.domain.model.Repository

import unnamed.ApiConfiguration
import unnamed.ApiStateHandler
import unnamed.AppUpdateManager
import unnamed.AppVariantConfig
import unnamed.ArticleAudioDetailsProvider
import unnamed.AudioAnalyticsProvider
import unnamed.AudioQueueStorage
import unnamed.ExternalAudioDetailsProvider
import unnamed.NotificationsPermissionProvider
import unnamed.Settings
import unnamed.StartPageDependency
import unnamed.UpgradeNotifier
import unnamed.UpgradeRepository
import unnamed.UserManagerProvider

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope as ApplicationCoroutineScope
import se.synenia.repository.di.module.OldRepositoryKoinModule as RepositoryKoinModule

/**
 * Each AppKoinModule instance returns the same top-level Module value, so loading it through any
 * instance registers the definitions below only once.
 */
public val se.synenia.media.reader.di.module.AppKoinModule.`module`: org.koin.core.module.Module
	get() = se_synenia_media_reader_di_module_AppKoinModule

/**
 * The module value is built once, when this top-level property is first initialised, and Koin
 * reads its definitions when the module is loaded.
 */
public val se_synenia_media_reader_di_module_AppKoinModule: org.koin.core.module.Module = module {
	// Loading this module also loads the definitions of these four modules, so their types can be
	// resolved by the helpers below.
	includes(
		LegacyKoinModule().module,
		MainCmpKoinModule().module,
		DomainKoinModule().module,
		RepositoryKoinModule().module
	)
	// This single instance is captured by the lambdas that call provider methods:
	// AppVariantConfig, the application coroutine scope, ArchiveViewModel, AppUpdateManager and
	// the replica ContainerHost all come from it.
	val moduleInstance = AppKoinModule()
	// As a single, appVariantConfig() runs at most once per container, on first request.
	// DefaultApiConfiguration and StartPageViewModel then receive that same instance.
	single<AppVariantConfig> { createAppVariantConfig(moduleInstance, it) } bind AppVariantConfig::class

	// The definition is keyed by the "applicationScope" qualifier, so consumers must ask with the
	// same StringQualifier to get this shared scope.
	single<ApplicationCoroutineScope>(qualifier = StringQualifier("applicationScope")) {
			createApplicationCoroutineScope(moduleInstance, it)
			} bind ApplicationCoroutineScope::class

	// ArchiveViewModel is a factory, unlike most provider-backed entries here, so every request
	// runs the provider again and returns a fresh view model.
	factory<ArchiveViewModel> { createArchiveViewModel(moduleInstance, it) } bind ArchiveViewModel::class

	// The provider is called inline with the container's Context, not through a helper. The
	// resulting singleton is the AppUpdateManager that the upgrade manager later receives.
	single<AppUpdateManager> {
			moduleInstance.appUpdateManager(get<android.content.Context>())
			} bind AppUpdateManager::class

	// Consumers ask for UserDataProvider, for example JavascriptBridge, and get this one shared
	// instance through the bind.
	single<PrenlyUserDataProvider> { createPrenlyUserDataProvider(it) } bind UserDataProvider::class

	single<PrenlyUserManagerProvider> { createPrenlyUserManagerProvider(it) } bind UserManagerProvider::class

	single<PrenlyApiStateHandler> { createPrenlyApiStateHandler(it) } bind ApiStateHandler::class

	single<SyneniaUpgradeStateStorage> { createSyneniaUpgradeStateStorage(it) } bind AppUpgradeStateStorage::class

	single<DefaultExternalAudioDetailsProvider> {
			createDefaultExternalAudioDetailsProvider(it)
			} bind ExternalAudioDetailsProvider::class

	single<PrenlyArticleAudioDetailsProvider> {
			createPrenlyArticleAudioDetailsProvider(it)
			} bind ArticleAudioDetailsProvider::class

	single<PrenlyAudioAnalyticsProvider> { createPrenlyAudioAnalyticsProvider(it) } bind AudioAnalyticsProvider::class

	single<SharedPreferenceAudioQueueStorage> {
			createSharedPreferenceAudioQueueStorage(it)
			} bind AudioQueueStorage::class

	single<PrenlyDeviceUuidFactory> { createPrenlyDeviceUuidFactory(it) } bind DeviceUuidFactory::class

	// Bound as AnalyticContextStorage, this one storage instance is shared by every
	// DefaultAnalyticContextProvider created in the analytics-context scopes.
	single<SharedAnalyticContextStorage> {
			createSharedAnalyticContextStorage(it)
			} bind AnalyticContextStorage::class

	single<DefaultUserTitlePickerScreenActionProcessor> {
			createDefaultUserTitlePickerScreenActionProcessor(it)
			} bind UserTitlePickerScreenActionProcessor::class

	// Creating this singleton first resolves DeviceUuidFactory and AppVariantConfig, so those two
	// singletons exist before it does.
	single<DefaultApiConfiguration> { createDefaultApiConfiguration(it) } bind ApiConfiguration::class

	// Created eagerly when Koin starts
	single<PrenlyAppRatingManager>(createdAtStart = true) {
			// Because this runs when Koin starts, Application, Settings and AppRatingStorage must
			// already be resolvable at that point, or startup fails.
			createPrenlyAppRatingManager(it)
			} bind AppRatingManager::class

	// This is the same storage instance handed to the rating manager above through its
	// AppRatingStorage binding.
	single<PrenlyAppRatingStorage> { createPrenlyAppRatingStorage(it) } bind AppRatingStorage::class

	single<PrenlyNotificationsPermissionProvider> {
			createPrenlyNotificationsPermissionProvider(it)
			} bind NotificationsPermissionProvider::class

	// A single instance, so every DefaultReplicaScreenActionProcessor in every replica scope
	// shares one download use case.
	single<DownloadIssueUseCaseImpl> { createDownloadIssueUseCaseImpl(it) } bind DownloadIssueUseCase::class

	single<DefaultArticleFragmentStorage> {
			createDefaultArticleFragmentStorage(it)
			} bind ArticleFragmentStorage::class

	// A new bridge is built on every request, and it needs caller parameters (see its helper), so
	// it cannot be injected without parametersOf.
	factory<JavascriptBridge> { createJavascriptBridge(it) }

	factory<AudioPlayerViewModel> { createAudioPlayerViewModel(it) }

	factory<InterstitialAdViewModel> { createInterstitialAdViewModel(it) }

	// A factory, so each request gets its own holder, bound to whichever Scope and
	// SavedStateHandle are current at that call.
	factory<AnalyticContextScopeHolder> { createAnalyticContextScopeHolder(it) }

	factory<MyContentViewModel> { createMyContentViewModel(it) }

	factory<DownloadedViewModel> { createDownloadedViewModel(it) }

	factory<FavoritesViewModel> { createFavoritesViewModel(it) }

	factory<PodcastBrowserViewModel> { createPodcastBrowserViewModel(it) }

	// The caller must pass PodcastDetailsArgs as a parameter; the PodcastManager comes from the
	// container.
	factory<PodcastDetailsViewModel> { createPodcastDetailsViewModel(it) }

	// This view model takes four Strings and an optional PodcastEpisode from the caller (see the
	// helper below).
	factory<PodcastEpisodeViewModel> { createPodcastEpisodeViewModel(it) }

	factory<ReplicaOverviewViewModel> { createReplicaOverviewViewModel(it) }

	factory<HomePageViewModel> { createHomePageViewModel(it) }

	factory<StartPageViewModel> { createStartPageViewModel(it) }

	factory<TitlePageViewModel> { createTitlePageViewModel(it) }

	// Every new picker view model shares the one action processor singleton bound to
	// UserTitlePickerScreenActionProcessor.
	factory<UserTitlePickerViewModel> { createUserTitlePickerViewModel(it) }

	factory<ThemeViewModel> { createThemeViewModel(it) }

	factory<PodcastStartPageViewModel> { createPodcastStartPageViewModel(it) }

	// Scoped definitions live as long as one ReplicaViewModel scope. Each such scope builds its
	// own ContainerHost and keeps it until the scope closes.
	scope<ReplicaViewModel> {
		// It is bound as ContainerHost so that the action processor in the same scope can resolve
		// it by its generic type.
		scoped<ContainerHost<ReplicaScreenState, Nothing>> { createReplicaContainerHost(moduleInstance, it) } bind ContainerHost::class
	}
	// SyneniaUpgradeManager is scoped to StartPageActivity. Each activity scope gets its own
	// instance, and it is dropped when that scope closes.
	scope<StartPageActivity> {
		// Because the binding lives only in this scope, AppUpgradeManager can be resolved only
		// from within a StartPageActivity scope, not from the root.
		scoped<SyneniaUpgradeManager> { createSyneniaUpgradeManager(it) } bind AppUpgradeManager::class
	}
	scope<ReplicaActivity> {
		// A factory inside the activity scope, so each request within a ReplicaActivity scope
		// builds a new view model from caller-supplied Params.
		factory<ReplicaViewModel> { createReplicaViewModel(it) }
	}
	scope<ReplicaViewModel> {
		// This second block adds to the same ReplicaViewModel scope as above, so the processor and
		// the ContainerHost it injects belong to the same scope instance.
		scoped<DefaultReplicaScreenActionProcessor> {
				createDefaultReplicaScreenActionProcessor(it)
				} bind ReplicaScreenActionProcessor::class
	}
	// A named scope type rather than a class-based one. Callers create scopes under this
	// qualifier, and each scope gets its own context and provider.
	scope(StringQualifier("PRENLY_ANALYTICS_CONTEXT")) {
		scoped<DefaultAnalyticContext> { createDefaultAnalyticContext(it) } bind AnalyticContext::class
		// One provider instance per scope answers requests for both AnalyticContextProvider and
		// AnalyticContextProviderManager, so the two interfaces share state.
		scoped<DefaultAnalyticContextProvider> {
				createDefaultAnalyticContextProvider(it)
				} binds arrayOf(AnalyticContextProvider::class, AnalyticContextProviderManager::class)
	}
	scope<ArticleReaderActivity> {
		factory<ArticleReaderViewModel> { createArticleReaderViewModel(it) }
	}
}

/**
 * The provider is called with the AppKoinModule as receiver via run, and the ParametersHolder is
 * not consulted.
 */
private fun Scope.createAppVariantConfig(
	appKoinModule: AppKoinModule,
	it: ParametersHolder,
): AppVariantConfig = appKoinModule.run {
		appVariantConfig()
		}

private fun Scope.createApplicationCoroutineScope(
	appKoinModule: AppKoinModule,
	it: ParametersHolder,
): ApplicationCoroutineScope = appKoinModule.run {
		applicationCoroutineScope()
		}

/**
 * The device UUID factory is built from the container's Context and is bound as DeviceUuidFactory
 * for DefaultApiConfiguration.
 */
private fun Scope.createPrenlyDeviceUuidFactory(it: ParametersHolder): PrenlyDeviceUuidFactory = 
		PrenlyDeviceUuidFactory(get<android.content.Context>())

private fun Scope.createSharedAnalyticContextStorage(it: ParametersHolder): 
		SharedAnalyticContextStorage = SharedAnalyticContextStorage()

private fun Scope.createDefaultUserTitlePickerScreenActionProcessor(it: ParametersHolder): 
		DefaultUserTitlePickerScreenActionProcessor = DefaultUserTitlePickerScreenActionProcessor(
				get<android.content.Context>(),
				get<TitleManager>(),
				get<Settings>(),
				)

/**
 * Both arguments are resolved by interface, so they resolve to whatever is bound to
 * DeviceUuidFactory and AppVariantConfig.
 */
private fun Scope.createDefaultApiConfiguration(it: ParametersHolder): DefaultApiConfiguration = 
		DefaultApiConfiguration(
				get<DeviceUuidFactory>(),
				get<AppVariantConfig>(),
				)

/**
 * Runs at container start because of createdAtStart, and takes its storage through the
 * AppRatingStorage interface binding.
 */
private fun Scope.createPrenlyAppRatingManager(it: ParametersHolder): PrenlyAppRatingManager = 
		PrenlyAppRatingManager(
				get<android.app.Application>(),
				get<Settings>(),
				get<AppRatingStorage>(),
				)

private fun Scope.createPrenlyAppRatingStorage(it: ParametersHolder): PrenlyAppRatingStorage = 
		PrenlyAppRatingStorage(get<android.content.Context>())

private fun Scope.createPrenlyNotificationsPermissionProvider(it: ParametersHolder): 
		PrenlyNotificationsPermissionProvider = PrenlyNotificationsPermissionProvider(get<android.app.Application>())

private fun Scope.createDownloadIssueUseCaseImpl(it: ParametersHolder): DownloadIssueUseCaseImpl = 
		DownloadIssueUseCaseImpl(get<EventBus>())

/**
 * Inside run the receiver is the AppKoinModule, while the get calls still resolve from the
 * enclosing Scope. Four dependencies go to the module's archiveViewModel provider.
 */
private fun Scope.createArchiveViewModel(appKoinModule: AppKoinModule, it: ParametersHolder): ArchiveViewModel =
		appKoinModule.run {
		archiveViewModel(get<android.app.Application>(), get<IssueManager>(), get<UserManager>(), get<Settings>())
		}

private fun Scope.createDefaultArticleFragmentStorage(it: ParametersHolder): DefaultArticleFragmentStorage
		= DefaultArticleFragmentStorage()

/**
 * Two arguments come from the container. The String, WebView and NavigationController must be
 * supplied by the caller through parametersOf, and resolution throws if any of them is missing.
 */
private fun Scope.createJavascriptBridge(it: ParametersHolder): JavascriptBridge = JavascriptBridge(
				get<UserDataProvider>(),
				get<Repository>(),
				it.get<String>(),
				it.get<WebView>(),
				it.get<JavascriptBridge.NavigationController>(),
				)

private fun Scope.createAudioPlayerViewModel(it: ParametersHolder): AudioPlayerViewModel = 
		AudioPlayerViewModel()

private fun Scope.createInterstitialAdViewModel(it: ParametersHolder): InterstitialAdViewModel = 
		InterstitialAdViewModel(
				get<android.app.Application>(),
				get<Settings>(),
				get<AdsManager>(),
				get<ConsentManagementModuleHolder>(),
				)

/**
 * Receives the Scope in which it is resolved, together with the SavedStateHandle.
 */
private fun Scope.createAnalyticContextScopeHolder(it: ParametersHolder): AnalyticContextScopeHolder 
		= AnalyticContextScopeHolder(
				get<Scope>(),
				get<SavedStateHandle>(),
				)

/**
 * Needs only the Application from the container; the caller passes no parameters.
 */
private fun Scope.createMyContentViewModel(it: ParametersHolder): MyContentViewModel = 
		MyContentViewModel(get<android.app.Application>())

private fun Scope.createDownloadedViewModel(it: ParametersHolder): DownloadedViewModel =
		DownloadedViewModel(
				get<android.app.Application>(),
				get<IssueManager>(),
				get<Settings>(),
				)

private fun Scope.createFavoritesViewModel(it: ParametersHolder): FavoritesViewModel = 
		FavoritesViewModel(get<android.app.Application>())

private fun Scope.createPodcastBrowserViewModel(it: ParametersHolder): PodcastBrowserViewModel = 
		PodcastBrowserViewModel(get<PodcastManager>())

/**
 * it.get reads the PodcastDetailsArgs from the caller's parameters, and resolution fails if none
 * was passed.
 */
private fun Scope.createPodcastDetailsViewModel(it: ParametersHolder): PodcastDetailsViewModel = 
		PodcastDetailsViewModel(
				it.get<PodcastDetailsArgs>(),
				get<PodcastManager>(),
				)

/**
 * The four Strings share a type, so they are taken from the caller's parameters by position and
 * must be passed in constructor order. The PodcastEpisode is optional, and getOrNull yields null
 * when none is given.
 */
private fun Scope.createPodcastEpisodeViewModel(it: ParametersHolder): PodcastEpisodeViewModel = 
		PodcastEpisodeViewModel(
				it.get<String>(),
				it.get<String>(),
				it.get<String>(),
				it.get<String>(),
				it.getOrNull<PodcastEpisode>(),
				get<PodcastManager>(),
				)

private fun Scope.createReplicaOverviewViewModel(it: ParametersHolder): ReplicaOverviewViewModel =
		ReplicaOverviewViewModel(
				get<android.app.Application>(),
				get<IssueManager>(),
				)

private fun Scope.createHomePageViewModel(it: ParametersHolder): HomePageViewModel = HomePageViewModel(
				get<android.app.Application>(),
				get<TitleManager>(),
				)

private fun Scope.createStartPageViewModel(it: ParametersHolder): StartPageViewModel = StartPageViewModel(
				get<android.app.Application>(),
				get<Settings>(),
				get<AppVariantConfig>(),
				get<TitleManager>(),
				get<IssueManager>(),
				get<DeepLinkParser>(),
				get<StartPageDependency>(),
				get<NotificationsPermissionProvider>(),
				)

/**
 * The Int comes from the caller's parameters, and resolving this view model without one fails.
 */
private fun Scope.createTitlePageViewModel(it: ParametersHolder): 
		TitlePageViewModel = TitlePageViewModel(
				get<android.app.Application>(),
				it.get<Int>(),
				)

/**
 * The processor is resolved by interface, so each picker view model gets the shared singleton
 * processor.
 */
private fun Scope.createUserTitlePickerViewModel(it: ParametersHolder): 
		UserTitlePickerViewModel = UserTitlePickerViewModel(get<UserTitlePickerScreenActionProcessor>())

private fun Scope.createThemeViewModel(it: ParametersHolder): ThemeViewModel = 
		ThemeViewModel(get<Settings>())

private fun Scope.createPodcastStartPageViewModel(it: ParametersHolder): PodcastStartPageViewModel =
		PodcastStartPageViewModel(get<PodcastManager>())

/**
 * get<ReplicaViewModel> is resolved from the ReplicaViewModel scope this host is created in, and
 * that view model is handed to the module's replicaOrbitHost provider.
 */
private fun Scope.createReplicaContainerHost(appKoinModule: AppKoinModule, it: ParametersHolder): ContainerHost<ReplicaScreenState, Nothing> =
		appKoinModule.run {
		replicaOrbitHost(get<ReplicaViewModel>())
		}

private fun Scope.createPrenlyUserDataProvider(it: ParametersHolder): PrenlyUserDataProvider = 
		PrenlyUserDataProvider()

/**
 * AppUpgradeStateStorage resolves to the SyneniaUpgradeStateStorage singleton, while
 * AppUpdateManager comes from the module's provider.
 */
private fun Scope.createSyneniaUpgradeManager(it: ParametersHolder): SyneniaUpgradeManager = SyneniaUpgradeManager(
				get<AppUpdateManager>(),
				get<UpgradeRepository>(),
				get<UpgradeNotifier>(),
				get<AppUpgradeStateStorage>(),
				)

/**
 * SavedStateHandle and AnalyticContextProvider come from the container. Params must be passed when
 * resolving.
 */
private fun Scope.createReplicaViewModel(it: ParametersHolder): ReplicaViewModel = ReplicaViewModel(
				get<SavedStateHandle>(),
				get<AnalyticContextProvider>(),
				it.get<ReplicaViewModel.Params>(),
				)

/**
 * Must be resolved inside a ReplicaViewModel scope: the ContainerHost it takes is scoped there,
 * while the download use case, ads manager and settings are shared from wider definitions.
 */
private fun Scope.createDefaultReplicaScreenActionProcessor(it: ParametersHolder): 
		DefaultReplicaScreenActionProcessor = DefaultReplicaScreenActionProcessor(
				get<android.content.Context>(),
				get<ContainerHost<ReplicaScreenState, Nothing>>(),
				get<AnalyticContextProvider>(),
				get<AdsManager>(),
				get<DownloadIssueUseCase>(),
				get<Settings>(),
				)

/**
 * The String is resolved through the Scope's get rather than from the ParametersHolder.
 */
private fun Scope.createDefaultAnalyticContext(it: ParametersHolder): DefaultAnalyticContext
		= DefaultAnalyticContext(get<String>())

/**
 * getOrNull passes null for the Bundle when none can be resolved, instead of failing. The storage
 * is the shared singleton bound to AnalyticContextStorage.
 */
private fun Scope.createDefaultAnalyticContextProvider(it: ParametersHolder): 
		DefaultAnalyticContextProvider = DefaultAnalyticContextProvider(
				get<AnalyticContextStorage>(),
				getOrNull<android.os.Bundle>(),
				)

private fun Scope.createPrenlyUserManagerProvider(it: ParametersHolder): PrenlyUserManagerProvider = 
		PrenlyUserManagerProvider()

/**
 * Needs an Activity and an AnalyticContextProvider, both resolved from the ArticleReaderActivity
 * scope this factory is declared in.
 */
private fun Scope.createArticleReaderViewModel(it: ParametersHolder): ArticleReaderViewModel = 
		ArticleReaderViewModel(
				get<android.app.Application>(),
				get<AnalyticContextProvider>(),
				get<android.app.Activity>(),
				)

private fun Scope.createPrenlyApiStateHandler(it: ParametersHolder): PrenlyApiStateHandler = 
		PrenlyApiStateHandler(get<android.content.Context>())

private fun Scope.createSyneniaUpgradeStateStorage(it: ParametersHolder): SyneniaUpgradeStateStorage = 
		SyneniaUpgradeStateStorage()

private fun Scope.createDefaultExternalAudioDetailsProvider(it: ParametersHolder): 
		DefaultExternalAudioDetailsProvider = DefaultExternalAudioDetailsProvider(get<android.content.Context>())

private fun Scope.createPrenlyArticleAudioDetailsProvider(it: ParametersHolder): 
		PrenlyArticleAudioDetailsProvider = PrenlyArticleAudioDetailsProvider()

private fun Scope.createPrenlyAudioAnalyticsProvider(it: ParametersHolder): 
		PrenlyAudioAnalyticsProvider = PrenlyAudioAnalyticsProvider()

/**
 * The audio queue storage is built from the container's Context and exposed as AudioQueueStorage
 * through the single binding above.
 */
private fun Scope.createSharedPreferenceAudioQueueStorage(it: ParametersHolder): 
		SharedPreferenceAudioQueueStorage = SharedPreferenceAudioQueueStorage(get<android.content.Context>())
