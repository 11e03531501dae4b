/*
 * Provides one app-wide article fragment storage through Koin and adds no behaviour of its own.
 */
package se.synenia.media.reader.utils;

import org.koin.core.annotation.Single;

@Single
public class DefaultArticleFragmentStorage implements ArticleFragmentStorage {
}
