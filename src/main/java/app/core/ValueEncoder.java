/*
 * Encodes a value with a context object, both untyped.
 */
package app.core;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
