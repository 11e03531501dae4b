/*
 * Declares an empty class; OldRepositoryKoinModule provides one shared instance of it.
 */
package se.synenia.prenly.domain.model

public class Repository
