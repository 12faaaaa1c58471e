/*
 * Singleton value encoder for a field descriptor tagged 1 through 7 with FieldTag annotations.
 */
package app.core;

public final class FieldTagSerializerRegistry implements ValueEncoder {
    public static final FieldTagSerializerRegistry INSTANCE = new FieldTagSerializerRegistry();

    static {
        // Starting from FieldTagImpl(1), each step wraps the descriptor in a FieldTag annotation
        // and then a tag, numbered 2 to 7 from the inside out; the built result is not kept in a
        // field.
        DescriptorUtils.build(DescriptorUtils.withAnnotation(FieldTag.class,
                DescriptorUtils.withTag(DescriptorUtils.withAnnotation(FieldTag.class,
                DescriptorUtils.withTag(DescriptorUtils.withAnnotation(FieldTag.class,
                DescriptorUtils.withTag(DescriptorUtils.withAnnotation(FieldTag.class, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(FieldTag.class, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(FieldTag.class, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(FieldTag.class, new FieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
