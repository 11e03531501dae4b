/*
 * Koin annotation module that provides one shared Repository and one shared UpgradeRepository,
 * built on the RequestExecutor Koin injects.
 */
package se.synenia.repository.di.module

import org.koin.core.annotation.Module
import org.koin.core.annotation.Single
import se.synenia.prenly.domain.model.Repository
import unnamed.RequestExecutor
import unnamed.UpgradeRepository

@Module
public class OldRepositoryKoinModule {
    @Single
    public fun repository(): Repository = Repository()

    @Single
    public fun upgradeRepository(requestExecutor: RequestExecutor): UpgradeRepository = UpgradeRepository(requestExecutor)
}
