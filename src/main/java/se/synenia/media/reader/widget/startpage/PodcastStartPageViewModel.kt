/*
 * Declares the start page's podcast view model, which Koin builds from a podcast manager.
 */
package se.synenia.media.reader.widget.startpage

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel
import se.synenia.media.reader.podcastmanager.PodcastManager

@KoinViewModel
public class PodcastStartPageViewModel(podcastManager: PodcastManager) : ViewModel()
