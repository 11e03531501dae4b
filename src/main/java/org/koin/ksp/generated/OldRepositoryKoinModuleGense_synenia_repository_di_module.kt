/*
 * Builds the Koin module for OldRepositoryKoinModule. It registers Repository and
 * UpgradeRepository as singletons made by one shared OldRepositoryKoinModule instance. The module
 * property returns the shared top-level value, whose block calls defineOldRepositoryKoinModule.
 */
package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

import se.synenia.prenly.domain.model.Repository
import se.synenia.repository.di.module.OldRepositoryKoinModule

import unnamed.RequestExecutor
import unnamed.UpgradeRepository

public val se.synenia.repository.di.module.OldRepositoryKoinModule.`module`: org.koin.core.module.Module
	get() = se_synenia_repository_di_module_OldRepositoryKoinModule

public val se_synenia_repository_di_module_OldRepositoryKoinModule: org.koin.core.module.Module = module {
	defineOldRepositoryKoinModule(this)
}

/**
 * The module's definitions, added to the module it is given.
 */
@JvmName("defineModule")
public fun defineOldRepositoryKoinModule(module: Module): Module = module.apply {
	val moduleInstance = OldRepositoryKoinModule()
	single<Repository> { moduleInstance.repository() } bind Repository::class

	single<UpgradeRepository> {
			// RequestExecutor is not defined in this module, so a module that defines it, such as
			// the LegacyKoinModule one, must be loaded too.
			moduleInstance.upgradeRepository(get<RequestExecutor>())
			} bind UpgradeRepository::class
}
