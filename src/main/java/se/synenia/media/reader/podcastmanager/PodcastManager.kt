/*
 * Empty class that LegacyKoinModule registers as a Koin singleton.
 */
package se.synenia.media.reader.podcastmanager

public class PodcastManager
