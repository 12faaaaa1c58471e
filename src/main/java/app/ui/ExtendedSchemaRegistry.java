/*
 * Singleton TypeCaster whose class initializer registers a nested SchemaEntry chain with
 * SchemaChain. Its bindTo never returns normally.
 */
package app.ui;

public final class ExtendedSchemaRegistry implements TypeCaster {
    public static final ExtendedSchemaRegistry INSTANCE = new ExtendedSchemaRegistry();

    // Builds the nested schema chain for the entry type and registers it once at class load.
    static {
        // Read from the inside out: ChainStart(1) is wrapped, then each withIndex adds the next
        // index from 2 to 7. That gives seven wrap calls and six indexed layers.
        SchemaChain.register(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class, new ChainStart(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void bindTo(Object target, Object theme) {
        // Both branches throw. A null target ends in a NullPointerException after the theme cast,
        // and any other target gets a ClassCastException.
        if (target == null) {
            TypeHolder typeHolder = (TypeHolder) theme;
            throw null;
        }
        throw new ClassCastException();
    }
}
