/*
 * Declares the My Content screen's Android view model, built from the application alone.
 */
package se.synenia.media.reader.screens.mycontent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
public class MyContentViewModel(application: Application) : AndroidViewModel(application)
