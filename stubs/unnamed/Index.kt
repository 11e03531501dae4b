// Stands in for kotlinx.serialization.json's Json element descriptor lambdas, picked by number (lost name).
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

public class Index(private val n: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (n) {
        12 -> JsonPrimitive.serializer().descriptor
        13 -> JsonNull.serializer().descriptor
        14 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        15 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
