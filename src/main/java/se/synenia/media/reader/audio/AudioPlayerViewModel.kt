/*
 * Declares an empty ViewModel that Koin supplies through its view model definitions.
 */
package se.synenia.media.reader.audio

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
public class AudioPlayerViewModel : ViewModel()
