/*
 * Never returns: it throws UnsupportedOperationException carrying the given message.
 */
package app.core;

public final class ErrorUtil {
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
