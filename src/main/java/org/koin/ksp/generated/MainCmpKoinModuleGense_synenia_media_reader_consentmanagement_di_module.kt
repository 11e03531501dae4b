/*
 * Builds the Koin module for MainCmpKoinModule, which holds one ConsentManagementModuleHolder
 * singleton. The module property on MainCmpKoinModule returns the shared top-level module value,
 * whose block passes itself to defineMainCmpKoinModule to add the definition.
 */
package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

import se.synenia.media.reader.consentmanagement.ConsentManagementModuleHolder
import se.synenia.media.reader.consentmanagement.di.module.MainCmpKoinModule

public val se.synenia.media.reader.consentmanagement.di.module.MainCmpKoinModule.`module`: org.koin.core.module.Module
	get() = se_synenia_media_reader_consentmanagement_di_module_MainCmpKoinModule

public val se_synenia_media_reader_consentmanagement_di_module_MainCmpKoinModule: org.koin.core.module.Module = module {
	defineMainCmpKoinModule(this)
}

/**
 * The module's definitions, added to the module it is given.
 */
@JvmName("defineModule")
public fun defineMainCmpKoinModule(module: Module): Module = module.apply {
	// One factory instance, made when the definitions are added, backs the singleton.
	val moduleInstance = MainCmpKoinModule()
	single<ConsentManagementModuleHolder> {
			moduleInstance.consentManagementModuleHolder()
			} bind ConsentManagementModuleHolder::class
}
