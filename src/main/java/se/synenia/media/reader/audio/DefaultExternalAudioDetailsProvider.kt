/*
 * Declares a Koin singleton ExternalAudioDetailsProvider that needs an Android Context to build.
 */
package se.synenia.media.reader.audio

import android.content.Context
import org.koin.core.annotation.Single
import unnamed.ExternalAudioDetailsProvider

@Single
public class DefaultExternalAudioDetailsProvider(context: Context) : ExternalAudioDetailsProvider
