package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

/**
 * One page of a collection; total counts all matching issues.
 */
@Serializable
data class IssueCollectionResult(val total: Int, val issues: List<IssueInfo>)
