/*
 * Declares the podcast episode view model. The caller supplies the podcast and episode ids, a
 * title, a source and a nullable episode when requesting it. Koin resolves the podcast manager.
 */
package se.synenia.media.reader.screens.podcastepisode

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.InjectedParam
import se.synenia.media.reader.podcastmanager.PodcastManager
import se.synenia.prenly.domain.model.PodcastEpisode

@KoinViewModel
public class PodcastEpisodeViewModel(
    @InjectedParam podcastId: String,
    @InjectedParam episodeId: String,
    @InjectedParam title: String,
    @InjectedParam source: String,
    @InjectedParam episode: PodcastEpisode?,
    podcastManager: PodcastManager
) : ViewModel()
