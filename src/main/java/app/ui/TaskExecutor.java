/*
 * Executor that forwards each runnable to one delegate chosen by mode. Mode 0 uses a single-thread
 * ExecutorService, mode 1 a Handler that rejects when posting fails, mode 2 a HandlerHolder's
 * handler, and any other value a main-looper MainThreadHandler. getBackgroundExecutor lazily
 * shares one mode-0 instance across the process.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutor implements Executor {
    /**
     * Volatile so that the unlocked first check in getBackgroundExecutor sees a fully built
     * instance.
     */
    public static volatile TaskExecutor backgroundInstance;

    public final Object delegate;
    public final int mode;

    public TaskExecutor(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Mode 3 gets a MainThreadHandler on the main looper; every other mode gets a new
     * single-thread executor.
     */
    public TaskExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 3: {
                MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                this.delegate = handler;
                return;
            }
            default:
                this.delegate = Executors.newSingleThreadExecutor(new TaskThreadFactory(0));
                return;
        }
    }

    public static Executor getBackgroundExecutor() {
        if (backgroundInstance != null) {
            return backgroundInstance;
        }
        // The second null check under the class lock stops two racing callers from each creating
        // an executor.
        synchronized (TaskExecutor.class) {
            if (backgroundInstance == null) {
                backgroundInstance = new TaskExecutor(0);
            }
        }
        return backgroundInstance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            case 1:
                Handler handler = (Handler) this.delegate;
                // A null runnable is rejected here with a NullPointerException before posting.
                runnable.getClass();
                // Handler.post returns false when its looper is exiting, and that case becomes a
                // RejectedExecutionException naming the handler.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                HandlerHolder holder = (HandlerHolder) this.delegate;
                holder.handler.post(runnable);
                return;
            default:
                MainThreadHandler mainHandler = (MainThreadHandler) this.delegate;
                mainHandler.post(runnable);
                return;
        }
    }
}
