package app.core;

public final class WireTagSerializerRegistry implements ValueEncoder {
    public static final WireTagSerializerRegistry INSTANCE = new WireTagSerializerRegistry();

    static {
        DescriptorUtils.build(DescriptorUtils.annotate(WireTag.class, new WireTagImpl(1)));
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
