/*
 * A TaskResult that carries the Throwable a task failed with. The constructor rejects null with
 * NullPointerException.
 */
package app.core;

import java.util.Objects;

public final class FailedResult extends TaskResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        Objects.requireNonNull(exception);
        this.exception = exception;
    }

    public final Throwable getFinalException() {
        return this.exception;
    }
}
