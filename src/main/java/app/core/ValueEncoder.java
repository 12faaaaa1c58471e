package app.core;

// Carries both uses of the name: encode (the tag registries) and writeFloat (FloatSerializer).
public interface ValueEncoder {
    default void encode(Object value, Object context) {
        throw new UnsupportedOperationException();
    }

    default void writeFloat(float value) {
        throw new UnsupportedOperationException();
    }
}
