/*
 * Holds a serializable article id and title with data-class equality.
 */
package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class Article(val id: String, val title: String)
