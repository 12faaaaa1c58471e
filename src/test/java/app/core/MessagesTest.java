/*
 * Tests the message runtime from outside. checkDispatch drives a message's dynamicMethod with
 * codes 1 to 6 and checks that the default instance, MessageInfo, new instances and builders all
 * agree. The serialization test compares toByteArray with bytes written directly through the
 * MessageSchema. The remaining tests check three things: MessageFactoryRegistry asks the first
 * factory whose isSupported accepts a type; MutableGuardedMap refuses writes until copied and
 * compares byte arrays by content; FloatSerializer passes floats straight through an encoder and
 * decoder.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Map;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.Test;

public class MessagesTest {

    /**
     * One message class is checked per call. settable says whether code 2 accepts a non-null
     * argument that changes the byte reported by code 1. The fresh instance comes from the
     * no-argument constructor, so it is distinct from the shared default instance that code 6
     * returns.
     */
    public static void checkDispatch(Class<? extends LiteMessage> type, boolean settable) throws Exception {
        LiteMessage fresh = type.getDeclaredConstructor().newInstance();
        LiteMessage def = (LiteMessage) fresh.dynamicMethod(6, null);
        assertSame(def, LiteMessage.defaultInstanceOf(type));
        assertSame(def, ((MessageInfo) def.dynamicMethod(3, null)).defaultInstance);
        LiteMessage made = (LiteMessage) def.dynamicMethod(4, null);
        assertNotSame(def, made);
        assertSame(type, made.getClass());
        assertSame(def, ((MessageBuilder) def.dynamicMethod(5, null)).defaultInstance);
        // For a settable type, code 1 reports 2 at first and 0 after code 2 is called with null,
        // then 1 once code 2 is given the instance itself. Other types report 1 throughout and are
        // handed the instance instead of null.
        assertEquals((byte) (settable ? 2 : 1), fresh.dynamicMethod(1, null));
        assertNull(fresh.dynamicMethod(2, settable ? null : fresh));
        assertEquals((byte) (settable ? 0 : 1), fresh.dynamicMethod(1, null));
        if (settable) {
            fresh.dynamicMethod(2, fresh);
            assertEquals((byte) 1, fresh.dynamicMethod(1, null));
        }
    }

    @Test
    public void dispatch() throws Exception {
        checkDispatch(ScriptConfigMessage.class, true);
        checkDispatch(SettingsMessage.class, false);
        checkDispatch(PreloadConfigMessage.class, false);
    }

    @Test
    public void toByteArrayIsWhatTheSchemaWrites() {
        ScriptConfigMessage message = new ScriptConfigMessage();
        byte[] bytes = message.toByteArray();
        // toByteArray sizes its buffer from getSerializedSize, so the array length matches that
        // value exactly.
        assertEquals(message.getSerializedSize(), bytes.length);
        MessageSchema schema = MessageSchema.forClass(ScriptConfigMessage.class);
        assertSame(LiteMessage.defaultInstanceOf(ScriptConfigMessage.class), ((MessageInfo) schema.info).defaultInstance);
        // The expected bytes are built independently: the array is sized from the schema and
        // written through a ByteArrayWriter limited to that length. Equal arrays show that
        // toByteArray produces the same bytes as this schema path.
        byte[] expected = new byte[schema.getSerializedSize(message)];
        schema.writeTo(message, new ByteArrayWriter(expected, expected.length));
        assertArrayEquals(expected, bytes);
    }

    /**
     * This stub factory returns info for every type assignable to supported. With Object.class it
     * accepts anything, which is why factory order matters in the registry test.
     */
    private static MessageLayoutFactory factory(Class<?> supported, MessageLayoutInfo info) {
        return new MessageLayoutFactory() {
            public MessageLayoutInfo getFactory(Class type) { return info; }
            public boolean isSupported(Class type) { return supported.isAssignableFrom(type); }
        };
    }

    @Test
    public void factoryRegistryAsksTheFirstSupportingFactory() {
        MessageLayoutInfo forStrings = new MessageLayoutInfo() {};
        MessageLayoutInfo forAll = new MessageLayoutInfo() {};
        MessageFactoryRegistry registry = new MessageFactoryRegistry();
        // String matches both factories, so getting forStrings for it shows the registry stops at
        // the first match in array order. Integer falls through to the Object factory.
        registry.factories = new MessageLayoutFactory[]{factory(String.class, forStrings), factory(Object.class, forAll)};
        assertSame(forStrings, registry.getFactory(String.class));
        assertSame(forAll, registry.getFactory(Integer.class));
        assertTrue(registry.isSupported(Integer.class));
        // With no factory accepting Integer, isSupported is false and getFactory throws instead of
        // returning null. The message names the type's full class name.
        registry.factories = new MessageLayoutFactory[]{factory(String.class, forStrings)};
        assertFalse(registry.isSupported(Integer.class));
        Exception e = assertThrows(UnsupportedOperationException.class, () -> registry.getFactory(Integer.class));
        assertEquals("No factory is available for message type: java.lang.Integer", e.getMessage());
    }

    @Test
    public void guardedMap() {
        // EMPTY is shared and read-only, so every mutator throws; a writable map comes from
        // mutableCopy.
        MutableGuardedMap empty = MutableGuardedMap.EMPTY;
        assertThrows(UnsupportedOperationException.class, () -> empty.put("k", 1));
        assertThrows(UnsupportedOperationException.class, () -> empty.putAll(Map.of("k", 1)));
        assertThrows(UnsupportedOperationException.class, () -> empty.remove("k"));
        assertThrows(UnsupportedOperationException.class, empty::clear);
        MutableGuardedMap a = empty.mutableCopy();
        a.put("k", new byte[]{1, 2});
        // After mutable is cleared on a, mutableCopy still yields a writable b. Equality and
        // hashCode compare the byte-array values by content, since the two {1, 2} arrays are
        // distinct objects.
        a.mutable = false;
        MutableGuardedMap b = a.mutableCopy();
        b.put("k", new byte[]{1, 2});
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.put("k", new byte[]{1, 3});
        assertNotEquals(a, b);
        MutableGuardedMap c = empty.mutableCopy();
        // Byte-array keys also hash by content: c and d each hold their own {5} array yet give
        // equal hash codes.
        c.put(new byte[]{5}, "v");
        MutableGuardedMap d = empty.mutableCopy();
        d.put(new byte[]{5}, "v");
        assertEquals(c.hashCode(), d.hashCode());
        // Null keys and null values are both rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> d.put(null, "v"));
        assertThrows(NullPointerException.class, () -> d.put("k", null));
    }

    @Test
    public void floatSerializer() {
        // written captures the value that serialize passes to encodeFloat. The anonymous encoder
        // and decoder supply only the empty serializers module and the float method.
        float[] written = new float[1];
        FloatSerializer.INSTANCE.serialize(new AbstractEncoder() {
            public SerializersModule getSerializersModule() { return SerializersModuleKt.getEmptySerializersModule(); }
            public void encodeFloat(float value) { written[0] = value; }
        }, (Object) 1.5f);
        assertEquals(1.5f, written[0], 0f);
        assertEquals(2.5f, FloatSerializer.INSTANCE.deserialize(new AbstractDecoder() {
            public SerializersModule getSerializersModule() { return SerializersModuleKt.getEmptySerializersModule(); }
            // -1 is the end-of-structure index in kotlinx.serialization; decodeFloat supplies the
            // value the serializer must return unchanged.
            public int decodeElementIndex(SerialDescriptor descriptor) { return -1; }
            public float decodeFloat() { return 2.5f; }
        }), 0f);
        SerialDescriptor descriptor = FloatSerializer.INSTANCE.getDescriptor();
        // The descriptor uses the standard kotlin.Float serial name and the FLOAT primitive kind.
        assertEquals("kotlin.Float", descriptor.getSerialName());
        assertSame(PrimitiveKind.FLOAT.INSTANCE, descriptor.getKind());
    }
}
