package app.ui

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// The serializer of a sealed class hierarchy whose descriptor SerialDescriptorBuilder builds.
interface TypeSerializer {
    val baseClass: KClass<*>
    val subclassSerializers: List<KSerializer<*>>
}

// Adds the sealed layout's elements: the subclass's name as "type", then its value as "value".
class DescriptorElementsBuilder(private val serializer: TypeSerializer) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
                serializer.subclassSerializers.forEach { element(it.descriptor.serialName, it.descriptor) }
            }
        )
    }
}
