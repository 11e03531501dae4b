/*
 * Pairs an issue's info with its list of page strings, serializable as one object.
 */
package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Issue(val info: IssueInfo, val pages: List<String>)
