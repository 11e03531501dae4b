package se.synenia.prenly.domain.model.archive

import kotlinx.serialization.Serializable
import se.synenia.prenly.domain.model.IssueInfo

/**
 * One page of the issues matching a search; total counts all of them.
 */
@Serializable
data class ArchiveSearchResult(val total: Int, val issues: List<IssueInfo>)
