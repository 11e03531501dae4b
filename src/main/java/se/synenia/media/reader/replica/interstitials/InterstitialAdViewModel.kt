/*
 * View model that Koin builds with the Application, Settings, the AdsManager singleton and a
 * consent management module holder; it declares no members of its own.
 */
package se.synenia.media.reader.replica.interstitials

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.android.annotation.KoinViewModel
import se.synenia.media.reader.ads.AdsManager
import se.synenia.media.reader.consentmanagement.ConsentManagementModuleHolder
import unnamed.Settings

@KoinViewModel
public class InterstitialAdViewModel(
    application: Application,
    settings: Settings,
    adsManager: AdsManager,
    consentManagementModuleHolder: ConsentManagementModuleHolder
) : AndroidViewModel(application)
