/*
 * Declares a Koin singleton that implements AudioAnalyticsProvider and has no members.
 */
package se.synenia.media.reader.audio

import org.koin.core.annotation.Single
import unnamed.AudioAnalyticsProvider

@Single
public class PrenlyAudioAnalyticsProvider : AudioAnalyticsProvider
