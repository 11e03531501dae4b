/*
 * Identifies an issue by publication and issue id; data-class equality lets it serve as a map key.
 */
package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueIdentifier(val publicationId: String, val issueId: String)
