/*
 * Singleton value encoder whose descriptor carries one WireTag annotation built from
 * WireTagImpl(1).
 */
package app.core;

public final class WireTagSerializerRegistry implements ValueEncoder {
    public static final WireTagSerializerRegistry INSTANCE = new WireTagSerializerRegistry();

    static {
        DescriptorUtils.build(DescriptorUtils.withAnnotation(WireTag.class, new WireTagImpl(1)));
    }

    @Override
    public final void encode(Object value, Object contextArg) {
        if (value == null) {
            EncoderContext context = (EncoderContext) contextArg;
            throw null;
        } else {
            // Any non-null value is rejected with ClassCastException.
            throw new ClassCastException();
        }
    }
}
