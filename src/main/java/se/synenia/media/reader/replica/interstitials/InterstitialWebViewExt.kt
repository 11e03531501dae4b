/*
 * Makes a JsonBuilder ignore unknown keys when decoding and returns the same builder.
 */
package se.synenia.media.reader.replica.interstitials

import kotlinx.serialization.json.JsonBuilder

public fun JsonBuilder.configureJson(): JsonBuilder = apply {
    ignoreUnknownKeys = true
}
