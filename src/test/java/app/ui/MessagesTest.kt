/*
 * Checks generated message classes with app.core's checkDispatch, where only SyncConfigMessage is
 * passed true. It then checks that the SyncConfigMessage default instance has empty text, empty
 * item lists and the default SyncOptions. A second test builds a descriptor with
 * SerialDescriptorBuilder from an anonymous TypeSerializer over Number, with Int and Long subclass
 * serializers.
 */
package app.ui

import app.core.MessagesTest.checkDispatch
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.elementNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagesTest {
    @Test
    fun dispatch() {
        checkDispatch(ProtoConfigMessage::class.java, false)
        checkDispatch(ProtoRequestMessage::class.java, false)
        checkDispatch(ScaleMessage::class.java, false)
        checkDispatch(SyncConfigMessage::class.java, true)
        val sync = SyncConfigMessage.getDefaultInstance()
        assertEquals("", sync.name + sync.description)
        assertTrue(listOf(sync.firstItems, sync.secondItems, sync.thirdItems, sync.fourthItems).all { it.isEmpty() })
        // The default options are expected to be the very same SyncOptions default instance, not
        // an equal copy.
        assertSame(SyncOptions.getDefaultInstance(), sync.options)
    }

    @Test
    fun serialDescriptorBuilder() {
        val serializer = object : TypeSerializer {
            override val baseClass = Number::class
            override val subclassSerializers = listOf(Int.serializer(), Long.serializer())
        }
        // The builder itself is invoked to produce the descriptor.
        val descriptor = SerialDescriptorBuilder("app.Shape", serializer)()
        assertEquals("app.Shape", descriptor.serialName)
        assertSame(PolymorphicKind.SEALED, descriptor.kind)
        // The sealed descriptor is expected to have a type element and a value element.
        assertEquals(listOf("type", "value"), descriptor.elementNames.toList())
        val value = descriptor.getElementDescriptor(1)
        assertEquals("kotlinx.serialization.Sealed<Number>", value.serialName)
        // The value element lists the subclass serial names in the order the serializers were
        // given.
        assertEquals(listOf("kotlin.Int", "kotlin.Long"), value.elementNames.toList())
    }
}
