package app.core;

public final class FieldTagSerializerRegistry implements ValueEncoder {
    public static final FieldTagSerializerRegistry INSTANCE = new FieldTagSerializerRegistry();

    static {
        Class<FieldTag> clazz = FieldTag.class;
        Class<FieldTag> clazz1 = FieldTag.class;
        Class<FieldTag> clazz2 = FieldTag.class;
        Class<FieldTag> clazz3 = FieldTag.class;
        Class<FieldTag> clazz4 = FieldTag.class;
        Class<FieldTag> clazz5 = FieldTag.class;
        DescriptorUtils.build(DescriptorUtils.withAnnotation(FieldTag.class,
                DescriptorUtils.withTag(DescriptorUtils.withAnnotation(clazz5,
                DescriptorUtils.withTag(DescriptorUtils.withAnnotation(clazz4,
                DescriptorUtils.withTag(DescriptorUtils.withAnnotation(clazz3, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(clazz2, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(clazz1, DescriptorUtils.withTag(DescriptorUtils.withAnnotation(clazz, new FieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
