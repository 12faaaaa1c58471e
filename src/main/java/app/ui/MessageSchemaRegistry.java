/*
 * Singleton TypeCaster that registers a fifteen-level SchemaEntry chain with SchemaChain at class
 * load. Its bindTo throws on every call.
 */
package app.ui;

public final class MessageSchemaRegistry implements TypeCaster {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

    // Builds the nested schema chain for the entry type and registers it once at class load.
    static {
        // Starting from ChainStart(1), each withIndex layer adds the next index from 2 through 15.
        // The result is fifteen wrap calls and fourteen indexed layers, twice the depth of
        // ExtendedSchemaRegistry's chain.
        SchemaChain.register(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class,
                SchemaChain.withIndex(SchemaChain.wrap(SchemaEntry.class, new ChainStart(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override
    public final void bindTo(Object target, Object theme) {
        // A null target ends in a NullPointerException once theme is cast to TypeHolder; a
        // non-null target gets a ClassCastException.
        if (target == null) {
            TypeHolder typeHolder = (TypeHolder) theme;
            throw null;
        }
        throw new ClassCastException();
    }
}
