package app.ui;

public final class ChainedMessageCaster implements TypeCaster {
    public static final ChainedMessageCaster INSTANCE = new ChainedMessageCaster();

    @Override
    public final void cast(Object target, Object value) {
        if (target == null) {
            TypeHolder holder = (TypeHolder) value;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<ChainedMessage> cls = ChainedMessage.class;
        Chains.build(Chains.link(cls, Chains.withIndex(Chains.link(cls, Chains.withIndex(Chains.link(cls,
                Chains.withIndex(Chains.link(cls, Chains.withIndex(Chains.link(cls, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }
}
