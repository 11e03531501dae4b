/*
 * Builds the Koin module for LegacyKoinModule and registers as singletons the objects its factory
 * methods make. The module property returns one shared module value, whose block calls
 * defineLegacyKoinModule. A single LegacyKoinModule instance serves every definition. The
 * RequestExecutor built from the ApiConfiguration feeds the IssueManager and TitleManager
 * definitions.
 */
package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

import se.synenia.media.reader.ads.AdsManager
import se.synenia.media.reader.di.module.LegacyKoinModule
import se.synenia.media.reader.issuemanager.IssueManager
import se.synenia.media.reader.podcastmanager.PodcastManager
import se.synenia.media.reader.thread.EventBus
import se.synenia.media.reader.titlemanager.TitleManager
import se.synenia.media.reader.usermanager.UserManager

import unnamed.ApiConfiguration
import unnamed.RequestExecutor
import unnamed.Settings
import unnamed.StartPageDependency
import unnamed.UpgradeNotifier

public val se.synenia.media.reader.di.module.LegacyKoinModule.`module`: org.koin.core.module.Module
	get() = se_synenia_media_reader_di_module_LegacyKoinModule

public val se_synenia_media_reader_di_module_LegacyKoinModule: org.koin.core.module.Module = module {
	defineLegacyKoinModule(this)
}

/**
 * The module's definitions, added to the module it is given.
 */
@JvmName("defineModule")
public fun defineLegacyKoinModule(module: Module): Module = module.apply {
	// Made once, when the definitions are added rather than per request, so every singleton below
	// comes from this one instance.
	val moduleInstance = LegacyKoinModule()
	single<Settings> { moduleInstance.settings() } bind Settings::class

	single<RequestExecutor> {
			// ApiConfiguration is not defined in this module, so it must come from another loaded
			// module or resolving RequestExecutor fails.
			moduleInstance.requestExecutor(get<ApiConfiguration>())
			} bind RequestExecutor::class

	single<IssueManager> {
			moduleInstance.issueManager(get<android.content.Context>(), get<RequestExecutor>())
			} bind IssueManager::class

	single<UserManager> { moduleInstance.userManager() } bind UserManager::class

	single<TitleManager> { moduleInstance.titleManager(get<RequestExecutor>()) } bind TitleManager::class

	single<EventBus> { moduleInstance.eventBus() } bind EventBus::class

	single<AdsManager> { moduleInstance.adsManager() } bind AdsManager::class

	single<PodcastManager> { moduleInstance.podcastManager() } bind PodcastManager::class

	single<StartPageDependency> { moduleInstance.startPageDependency() } bind StartPageDependency::class

	single<UpgradeNotifier> { moduleInstance.upgradeNotifier() } bind UpgradeNotifier::class
}
