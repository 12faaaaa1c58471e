/*
 * Callback that takes two untyped values at once.
 */
package app.core;

public interface PairHandler {
    void handle(Object first, Object second);
}
