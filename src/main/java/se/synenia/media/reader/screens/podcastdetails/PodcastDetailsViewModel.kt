/*
 * Declares the podcast details view model. The caller passes the args when requesting it, and Koin
 * resolves the podcast manager from its graph.
 */
package se.synenia.media.reader.screens.podcastdetails

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.InjectedParam
import se.synenia.media.reader.podcastmanager.PodcastManager

@KoinViewModel
public class PodcastDetailsViewModel(@InjectedParam args: PodcastDetailsArgs, podcastManager: PodcastManager) : ViewModel()
