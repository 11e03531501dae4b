/*
 * Declares the empty AppRatingStorage interface, which PrenlyAppRatingStorage implements.
 */
package se.synenia.media.reader.apprating

public interface AppRatingStorage
