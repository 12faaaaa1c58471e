/*
 * Builds a java.util.concurrent CancellationException carrying both a message and a cause, since
 * that class has no constructor that accepts a cause.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public abstract class CoroutineExceptionsKt {

    public static final CancellationException CancellationException(String message, Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }
}
