/*
 * Supplies singletons for the app's hand-built managers, and AppKoinModule includes this module.
 * One RequestExecutor, made from the graph's ApiConfiguration, is shared by the issue manager and
 * the title manager. Settings is the repository held by ConfigurationRepositoryFactory.
 */
package se.synenia.media.reader.di.module

import android.content.Context
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single
import se.synenia.media.reader.ads.AdsManager
import se.synenia.media.reader.issuemanager.IssueManager
import se.synenia.media.reader.issuemanager.PrenlyIssueManager
import se.synenia.media.reader.podcastmanager.PodcastManager
import se.synenia.media.reader.thread.EventBus
import se.synenia.media.reader.titlemanager.TitleManager
import se.synenia.media.reader.titlemanager.TitleManagerImpl
import se.synenia.media.reader.usermanager.UserManager
import se.synenia.media.reader.utils.ConfigurationRepositoryFactory
import unnamed.ApiConfiguration
import unnamed.RequestExecutor
import unnamed.Settings
import unnamed.StartPageDependency
import unnamed.UpgradeNotifier

/**
 * The app's parts that are not annotated for Koin, handed to it here.
 */
@Module
public class LegacyKoinModule {
    /**
     * Taken from ConfigurationRepositoryFactory.INSTANCE on first request, then shared by every
     * injection.
     */
    @Single
    public fun settings(): Settings = ConfigurationRepositoryFactory.INSTANCE.repo

    /**
     * ApiConfiguration is not provided in this module; another module in the graph must supply it.
     */
    @Single
    public fun requestExecutor(apiConfiguration: ApiConfiguration): RequestExecutor = RequestExecutor(apiConfiguration)

    /**
     * PrenlyIssueManager reads its download records from disk in its constructor, so that file
     * read happens on first injection.
     */
    @Single
    public fun issueManager(context: Context, requestExecutor: RequestExecutor): IssueManager =
        PrenlyIssueManager(context, requestExecutor)

    @Single
    public fun userManager(): UserManager = UserManager()

    /**
     * Uses the same RequestExecutor singleton as the issue manager.
     */
    @Single
    public fun titleManager(requestExecutor: RequestExecutor): TitleManager = TitleManagerImpl(requestExecutor)

    @Single
    public fun eventBus(): EventBus = EventBus()

    @Single
    public fun adsManager(): AdsManager = AdsManager()

    @Single
    public fun podcastManager(): PodcastManager = PodcastManager()

    @Single
    public fun startPageDependency(): StartPageDependency = StartPageDependency()

    @Single
    public fun upgradeNotifier(): UpgradeNotifier = UpgradeNotifier()
}
