/*
 * Serializable data class carrying a single support code string.
 */
package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class SupportCodeResponse(val supportCode: String)
