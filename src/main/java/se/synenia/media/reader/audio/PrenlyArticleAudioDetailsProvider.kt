/*
 * Declares a Koin singleton that implements ArticleAudioDetailsProvider and has no members.
 */
package se.synenia.media.reader.audio

import org.koin.core.annotation.Single
import unnamed.ArticleAudioDetailsProvider

@Single
public class PrenlyArticleAudioDetailsProvider : ArticleAudioDetailsProvider
