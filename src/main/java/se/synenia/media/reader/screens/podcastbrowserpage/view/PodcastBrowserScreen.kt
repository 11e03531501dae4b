package se.synenia.media.reader.screens.podcastbrowserpage.view

import se.synenia.media.reader.screens.podcastbrowserpage.PodcastChannelItem

// Hands the clicked channel to the screen's click handler.
public fun <R> onPodcastChannelClick(onChannelClick: (PodcastChannelItem) -> R, item: PodcastChannelItem): R = onChannelClick(item)
