/*
 * Function object that, when invoked, builds a SerialDescriptor named serialName of kind PolymorphicKind.SEALED,
 * with its elements added by a DescriptorElementsBuilder wrapping serializer.
 */
package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind

// Builds the descriptor for the given serial name without type parameters.
class SerialDescriptorBuilder(
    val serialName: String,
    val serializer: TypeSerializer
) : () -> SerialDescriptor {

    /**
     * The opt-in is required because buildSerialDescriptor is marked as internal serialization
     * API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): SerialDescriptor = buildSerialDescriptor(
        serialName,
        PolymorphicKind.SEALED,
        *emptyArray<SerialDescriptor>(),
        builder = DescriptorElementsBuilder(serializer)
    )
}
