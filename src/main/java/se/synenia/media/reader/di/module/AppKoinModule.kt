/*
 * Root Koin module. It pulls in the legacy, consent management, domain and old repository modules,
 * scans the app's package for annotated classes, and adds a few bindings of its own. The variant
 * config, an app-wide coroutine scope and the AppUpdateManager are single instances. Archive view
 * models are built anew per request. Inside a ReplicaViewModel's Koin scope, the screen's
 * container host resolves to that view model itself.
 */
package se.synenia.media.reader.di.module

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module
import org.koin.core.annotation.Named
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped
import org.koin.core.annotation.Single
import org.orbitmvi.orbit.ContainerHost
import se.synenia.media.reader.config.AppVariantConfigProvider
import se.synenia.media.reader.consentmanagement.di.module.MainCmpKoinModule
import se.synenia.media.reader.issuemanager.IssueManager
import se.synenia.media.reader.replica.screens.ReplicaViewModel
import se.synenia.media.reader.replica.screens.state.ReplicaScreenState
import se.synenia.media.reader.screens.archive.ArchiveViewModel
import se.synenia.media.reader.usermanager.UserManager
import se.synenia.prenly.domain.di.module.DomainKoinModule
import se.synenia.repository.di.module.OldRepositoryKoinModule
import unnamed.AppUpdateManager
import unnamed.AppVariantConfig
import unnamed.Settings

@Module(includes = [LegacyKoinModule::class, MainCmpKoinModule::class, DomainKoinModule::class, OldRepositoryKoinModule::class])
@ComponentScan("se.synenia.media.reader")
public class AppKoinModule {
    /**
     * Read from AppVariantConfigProvider on first request, then shared by every injection.
     */
    @Single
    public fun appVariantConfig(): AppVariantConfig = AppVariantConfigProvider.INSTANCE.config

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest; users ask for this
     * scope by the name applicationScope.
     */
    @Single
    @Named("applicationScope")
    public fun applicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Single
    public fun appUpdateManager(context: Context): AppUpdateManager = AppUpdateManager(context)

    /**
     * Factory, not single: each injection gets a new ArchiveViewModel.
     */
    @Factory
    public fun archiveViewModel(
        application: Application,
        issueManager: IssueManager,
        userManager: UserManager,
        settings: Settings
    ): ArchiveViewModel = ArchiveViewModel(application, issueManager, userManager, settings)

    /**
     * ReplicaViewModel opens its scope with createScope(this), so a ContainerHost of
     * ReplicaScreenState resolved there is that same view model.
     */
    @Scoped
    @Scope(ReplicaViewModel::class)
    public fun replicaOrbitHost(viewModel: ReplicaViewModel): ContainerHost<ReplicaScreenState, Nothing> = viewModel
}
