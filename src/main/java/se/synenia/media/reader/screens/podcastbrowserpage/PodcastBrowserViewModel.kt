/*
 * Declares the podcast browser's plain view model, which Koin builds from a podcast manager
 * without the Application.
 */
package se.synenia.media.reader.screens.podcastbrowserpage

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel
import se.synenia.media.reader.podcastmanager.PodcastManager

@KoinViewModel
public class PodcastBrowserViewModel(podcastManager: PodcastManager) : ViewModel()
