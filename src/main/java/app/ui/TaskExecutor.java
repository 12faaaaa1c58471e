package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor backgroundInstance;

    public final Object delegate;
    public final int mode;

    public TaskExecutor(Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    public TaskExecutor(int i) {
        this.mode = i;
        switch (i) {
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
        synchronized (TaskExecutor.class) {
            if (backgroundInstance == null) {
                backgroundInstance = new TaskExecutor(0);
            }
        }
        return backgroundInstance;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                ((ExecutorService) obj).execute(runnable);
                return;
            case 1:
                Handler handler = (Handler) obj;
                runnable.getClass();
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                HandlerHolder executor = (HandlerHolder) obj;
                executor.handler.post(runnable);
                return;
            default:
                MainThreadHandler handler2 = (MainThreadHandler) obj;
                handler2.post(runnable);
                return;
        }
    }
}
