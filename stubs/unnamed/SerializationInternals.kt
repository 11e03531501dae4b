// Stands in for kotlinx.serialization internals under lost names: the enum serializer's constants and cached
// descriptor, the sealed serializer's subclasses, the open and sealed polymorphic descriptors' builder actions
// and the JSON names map's duplicate-name check.
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class EnumValueSerializer(@JvmField val enumValues: Array<out Enum<*>>, @JvmField val cachedDescriptor: SerialDescriptor?)

class SealedTypeSerializer(val subclasses: List<KSerializer<*>>)

/**
 * Ignores both arguments; unlike the library, the value descriptor's name omits the
 * angle-bracketed base class name.
 */
class LambdaAction(serializer: EnumValueSerializer, index: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic", SerialKind.CONTEXTUAL))
    }
}

/**
 * Ignores index, and likewise names the value descriptor without the base class in angle brackets.
 */
class SealedBuilderAction(private val serializer: SealedTypeSerializer, index: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed", SerialKind.CONTEXTUAL) {
            serializer.subclasses.forEach { element(it.descriptor.serialName, it.descriptor) }
        })
    }
}

object JsonNamesSupport {
    @JvmStatic
    fun putName(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        names[name]?.let { throw SerializationException("'$name' of ${descriptor.getElementName(index)} already names ${descriptor.getElementName(it)} in ${descriptor.serialName}") }
        names[name] = index
    }
}
