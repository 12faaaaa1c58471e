/*
 * Creates a plain new Thread around each runnable; its priority and daemon status are inherited
 * from the calling thread.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class TaskThreadFactory implements ThreadFactory {
    public final int mode;

    public TaskThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
