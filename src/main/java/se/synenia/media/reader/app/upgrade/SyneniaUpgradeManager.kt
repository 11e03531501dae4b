/*
 * Declares the AppUpgradeManager that Koin scopes to StartPageActivity, so there is one instance
 * per activity scope.
 */
package se.synenia.media.reader.app.upgrade

import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped
import se.synenia.media.reader.activity.StartPageActivity
import unnamed.AppUpdateManager
import unnamed.UpgradeNotifier
import unnamed.UpgradeRepository

/**
 * Koin must be able to resolve all four constructor types from that scope or from the root.
 */
@Scoped
@Scope(StartPageActivity::class)
public class SyneniaUpgradeManager(
    appUpdateManager: AppUpdateManager,
    upgradeRepository: UpgradeRepository,
    upgradeNotifier: UpgradeNotifier,
    stateStorage: AppUpgradeStateStorage
) : AppUpgradeManager
