/*
 * Two lazily built serializer modules for polymorphic Any. The strict one decodes only untyped
 * objects; the lenient one decodes any value as a JsonElement.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModule
import se.synenia.prenly.domain.serialization.defaultDeserializer
import se.synenia.prenly.domain.serialization.fallbackDeserializer

public object JsonSettingsProvider : Lazy<SerializersModule> by lazy({
    SerializersModule { polymorphicDefaultDeserializer(Any::class, ::defaultDeserializer) }
})

public object LenientJsonSettingsProvider : Lazy<SerializersModule> by lazy({
    SerializersModule { polymorphicDefaultDeserializer(Any::class, ::fallbackDeserializer) }
})
