/*
 * Never returns: it wraps the message and cause in a RuntimeException and throws it.
 */
package app.core;

public final class ErrorReporter {
    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
