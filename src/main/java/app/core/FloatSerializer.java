package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FloatSerializer implements ValueSerializer {
    public static final PrimitiveDescriptor DESCRIPTOR;
    public static final FloatSerializer INSTANCE;

    static {
        INSTANCE = new FloatSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);
    }

    public void serialize(ValueEncoder encoder, float value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.writeFloat(value);
    }

    @Override
    public Float deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.readFloat();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, ((Number) value).floatValue());
    }
}
