/*
 * Holds a serializable bundle's id and its title ids, all as strings.
 */
package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class BundleResponse(val id: String, val titleIds: List<String>)
