/*
 * kotlinx.serialization serializer for float values, shared through the INSTANCE singleton.
 * Encoding and decoding go straight to the Encoder's and Decoder's float methods. The descriptor
 * reports the primitive kind kotlin.Float.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
    public static final PrimitiveSerialDescriptor DESCRIPTOR;
    public static final FloatSerializer INSTANCE;

    static {
        INSTANCE = new FloatSerializer();
        DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);
    }

    public void serialize(Encoder encoder, float value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(value);
    }

    @Override
    public Float deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The primitive float from decodeFloat is autoboxed to Float to fit the generic return
        // type.
        return decoder.decodeFloat();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        serialize(encoder, ((Number) value).floatValue());
    }
}
