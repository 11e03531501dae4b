/*
 * Describes a serializable issue; a missing category falls back to its default.
 */
package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueInfo(
    val id: String,
    val publicationId: String,
    val name: String,
    val date: String,
    val category: String = "",
) {
    /**
     * Builds a new identifier on each read; as a body property without a backing field, it is left
     * out of serialization and equals.
     */
    val identifier: IssueIdentifier
        get() = IssueIdentifier(publicationId, id)
}
