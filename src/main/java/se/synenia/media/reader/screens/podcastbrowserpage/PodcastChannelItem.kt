/*
 * Declares the item type for one podcast channel in the browser; no members.
 */
package se.synenia.media.reader.screens.podcastbrowserpage

public class PodcastChannelItem
