package app.ui;

// Carries both uses of the name: cast (ChainedMessageCaster) and bindTo (the schema registries).
public interface TypeCaster {
    default void cast(Object target, Object value) {
        throw new UnsupportedOperationException();
    }

    default void bindTo(Object target, Object theme) {
        throw new UnsupportedOperationException();
    }
}
