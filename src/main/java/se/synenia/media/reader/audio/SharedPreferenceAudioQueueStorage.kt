/*
 * Declares a Koin singleton AudioQueueStorage that is built with an Android Context.
 */
package se.synenia.media.reader.audio

import android.content.Context
import org.koin.core.annotation.Single
import unnamed.AudioQueueStorage

@Single
public class SharedPreferenceAudioQueueStorage(context: Context) : AudioQueueStorage
