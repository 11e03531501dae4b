package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding; pageCount has no default.
 */
@Serializable
data class IssueMetaData(val info: IssueInfo, val pageCount: Int)
