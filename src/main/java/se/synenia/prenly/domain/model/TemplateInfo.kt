/*
 * Serializable data class pairing a template name with an int version.
 */
package se.synenia.prenly.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateInfo(val name: String, val version: Int)
