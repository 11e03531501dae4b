/*
 * Declares a Koin singleton AppRatingStorage that is built with an Android Context.
 */
package se.synenia.media.reader.apprating

import android.content.Context
import org.koin.core.annotation.Single

@Single
public class PrenlyAppRatingStorage(context: Context) : AppRatingStorage
