/*
 * Declares an AppRatingManager singleton that Koin creates when it starts, not on first request.
 */
package se.synenia.media.reader.apprating

import android.app.Application
import org.koin.core.annotation.Single
import unnamed.Settings

@Single(createdAtStart = true)
public class PrenlyAppRatingManager(
    application: Application,
    settings: Settings,
    storage: AppRatingStorage
) : AppRatingManager
