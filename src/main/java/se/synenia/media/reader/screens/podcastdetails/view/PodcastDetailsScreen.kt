package se.synenia.media.reader.screens.podcastdetails.view

import se.synenia.media.reader.screens.podcastdetails.PodcastDetailsState

// Hands the screen's current state to its action handler.
public fun <R> onPodcastDetailsAction(state: PodcastDetailsState, onAction: (PodcastDetailsState) -> R): R = onAction(state)
