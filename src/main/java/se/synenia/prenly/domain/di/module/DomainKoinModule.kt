/*
 * Marks a Koin module that scans se.synenia.prenly.domain and its subpackages for annotated
 * components.
 */
package se.synenia.prenly.domain.di.module

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("se.synenia.prenly.domain")
public class DomainKoinModule
