/*
 * Shared kotlinx.serialization settings and the two polymorphic default-deserializer lookups that
 * JsonSettingsProvider plugs in.
 */
package se.synenia.prenly.domain.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

public fun JsonBuilder.configureJson(): JsonBuilder = apply {
    ignoreUnknownKeys = true
    coerceInputValues = true
}

/**
 * Only input with no type discriminator decodes, as a JsonObject; a non-null type gets null, and
 * decoding then fails.
 */
public fun defaultDeserializer(type: String?): DeserializationStrategy<JsonObject>? =
    if (type == null) JsonObject.serializer() else null

/**
 * Ignores the type and decodes any value as a raw JsonElement.
 */
public fun fallbackDeserializer(type: String?): DeserializationStrategy<JsonElement> = JsonElement.serializer()
