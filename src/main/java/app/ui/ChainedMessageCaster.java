/*
 * Holds one shared caster instance, and its static block registers a chain for ChainedMessage when
 * the class loads. Every call to cast ends in an exception.
 */
package app.ui;

public final class ChainedMessageCaster implements TypeCaster {
    public static final ChainedMessageCaster INSTANCE = new ChainedMessageCaster();

    @Override
    public final void cast(Object target, Object value) {
        // A null target still casts value to TypeHolder first, so a value of another type throws
        // ClassCastException; otherwise throw null raises NullPointerException.
        if (target == null) {
            TypeHolder holder = (TypeHolder) value;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Nests five wrap calls and four withIndex calls, with indices 2 to 5, around
        // ChainStep(1).
        Class<ChainedMessage> cls = ChainedMessage.class;
        SchemaChain.register(SchemaChain.wrap(cls, SchemaChain.withIndex(SchemaChain.wrap(cls, SchemaChain.withIndex(SchemaChain.wrap(cls,
                SchemaChain.withIndex(SchemaChain.wrap(cls, SchemaChain.withIndex(SchemaChain.wrap(cls, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }
}
