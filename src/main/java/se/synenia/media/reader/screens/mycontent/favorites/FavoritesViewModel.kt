/*
 * Declares the favourites screen's Android view model, built from the application alone.
 */
package se.synenia.media.reader.screens.mycontent.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
public class FavoritesViewModel(application: Application) : AndroidViewModel(application)
