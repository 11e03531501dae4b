/*
 * Declares a Koin singleton ApiStateHandler that is built with an Android Context.
 */
package se.synenia.media.reader.app

import android.content.Context
import org.koin.core.annotation.Single
import unnamed.ApiStateHandler

@Single
public class PrenlyApiStateHandler(context: Context) : ApiStateHandler
