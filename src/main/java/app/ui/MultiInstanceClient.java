/*
 * Holds an executor and two Runnables, fixed at construction and read through getters. A public
 * service field starts null and is assigned from outside.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class MultiInstanceClient {
    public MultiInstanceService service;
    private final Executor executor;
    private final Runnable setUpRunnable;
    private final Runnable removeObserverRunnable;

    public MultiInstanceClient(Executor executor, Runnable setUpRunnable, Runnable removeObserverRunnable) {
        this.executor = executor;
        this.setUpRunnable = setUpRunnable;
        this.removeObserverRunnable = removeObserverRunnable;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Runnable getSetUpRunnable() {
        return setUpRunnable;
    }

    public Runnable getRemoveObserverRunnable() {
        return removeObserverRunnable;
    }
}
