/*
 * Folds a value into a running hash by adding its hashCode and then multiplying. For example, int
 * 5 with hash 0 and multiplier 31 gives 155, and overflow wraps.
 */
package app.core;

public class HashCodes {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
