/*
 * Singleton value encoder for a descriptor tagged 1 through 4 with ProtoTag annotations.
 */
package app.core;

public final class ProtoTagSerializerRegistry implements ValueEncoder {
    public static final ProtoTagSerializerRegistry INSTANCE = new ProtoTagSerializerRegistry();

    static {
        // Wraps ProtoTagImpl(1) alternately in a ProtoTag annotation and a tag, numbered 2 to 4
        // from the inside out.
        DescriptorUtils.build(DescriptorUtils.withAnnotation(ProtoTag.class, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(ProtoTag.class, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(ProtoTag.class, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(ProtoTag.class, new ProtoTagImpl(1)), 2)), 3)), 4)));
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
