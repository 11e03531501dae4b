/*
 * Declares the memberless AdsManager, registered as a singleton in the LegacyKoinModule
 * definitions.
 */
package se.synenia.media.reader.ads

public class AdsManager
