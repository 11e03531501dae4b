/*
 * Serializable string-to-string map, carried by ExternalAudio in its auxiliaryData field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AuxiliaryData(val values: Map<String, String>)
