/*
 * Sets a kotlinx JSON builder to skip unknown keys and parse lenient input, returning the same
 * builder.
 */
package se.synenia.media.reader.utils.serialization

import kotlinx.serialization.json.JsonBuilder

public fun JsonBuilder.configureJson(): JsonBuilder = apply {
    ignoreUnknownKeys = true
    isLenient = true
}
