/*
 * Declares the Koin module whose single factory method makes a new ConsentManagementModuleHolder.
 * Koin calls it once and keeps the result.
 */
package se.synenia.media.reader.consentmanagement.di.module

import org.koin.core.annotation.Module
import org.koin.core.annotation.Single
import se.synenia.media.reader.consentmanagement.ConsentManagementModuleHolder

@Module
public class MainCmpKoinModule {
    @Single
    public fun consentManagementModuleHolder(): ConsentManagementModuleHolder = ConsentManagementModuleHolder()
}
