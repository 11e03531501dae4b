/*
 * Declares the theme view model, which Koin builds from the settings; it has no body.
 */
package se.synenia.media.reader.ui

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel
import unnamed.Settings

@KoinViewModel
public class ThemeViewModel(settings: Settings) : ViewModel()
