package app.core;

public final class ProtoTagSerializerRegistry implements ValueEncoder {
    public static final ProtoTagSerializerRegistry INSTANCE = new ProtoTagSerializerRegistry();

    static {
        Class<ProtoTag> clazz = ProtoTag.class;
        Class<ProtoTag> clazz1 = ProtoTag.class;
        Class<ProtoTag> clazz2 = ProtoTag.class;
        DescriptorUtils.build(TagChains.withAnnotation(ProtoTag.class, TagChains.withTag(TagChains.withAnnotation(clazz2, TagChains.withTag(TagChains.withAnnotation(clazz1, TagChains.withTag(TagChains.withAnnotation(clazz, new ProtoTagImpl(1)), 2)), 3)), 4)));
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
