/*
 * Declares the podcast details screen's state type; it has no members.
 */
package se.synenia.media.reader.screens.podcastdetails

public class PodcastDetailsState
