/*
 * Builds the Koin module for DomainKoinModule. Its module property returns one shared top-level
 * value, and that value's block calls defineDomainKoinModule to add the definitions.
 */
package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

import se.synenia.prenly.domain.deeplinks.DeepLinkParser

public val se.synenia.prenly.domain.di.module.DomainKoinModule.`module`: org.koin.core.module.Module
	get() = se_synenia_prenly_domain_di_module_DomainKoinModule

public val se_synenia_prenly_domain_di_module_DomainKoinModule: org.koin.core.module.Module = module {
	defineDomainKoinModule(this)
}

/**
 * The module's definitions, added to the module it is given.
 */
@JvmName("defineModule")
public fun defineDomainKoinModule(module: Module): Module = module.apply {
	// Koin builds one DeepLinkParser on first request and reuses it after that. The parameters
	// passed in are not used.
	single<DeepLinkParser> { createDeepLinkParser(it) }
}

private fun Scope.createDeepLinkParser(it: ParametersHolder): DeepLinkParser = DeepLinkParser()
