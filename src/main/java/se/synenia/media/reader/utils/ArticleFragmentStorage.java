/*
 * Declares the storage contract that DefaultArticleFragmentStorage implements; it has no methods.
 */
package se.synenia.media.reader.utils;

public interface ArticleFragmentStorage {
}
