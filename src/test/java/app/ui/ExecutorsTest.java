/*
 * Robolectric tests for TaskExecutor, ArrayMapStore and UncaughtExceptionPreHandler. TaskExecutor
 * is checked two ways: its shared background executor runs work on another thread, and its mode
 * constructors post to a looper from a Handler, a HandlerHolder, or the main looper by default.
 * The pre-handler tests call handleException and then use reflection to read the private
 * _preHandler field, which shows what lookup result was cached. In one test SDK_INT is temporarily
 * forced below 28.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    @Test
    public void backgroundExecutorRunsOnAnotherThread() throws Exception {
        Executor executor = TaskExecutor.getBackgroundExecutor();
        // Repeated calls are expected to return one shared instance.
        assertSame(executor, TaskExecutor.getBackgroundExecutor());
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        executor.execute(() -> ran.complete(Thread.currentThread()));
        // The bounded wait makes a never-run task fail the test instead of hanging it.
        assertNotSame(Thread.currentThread(), ran.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void handlerModesPostToTheirLooper() {
        List<String> ran = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        new TaskExecutor(main, 1).execute(() -> ran.add("handler"));
        new TaskExecutor(new HandlerHolder(main), 2).execute(() -> ran.add("holder"));
        new TaskExecutor(3).execute(() -> ran.add("main"));
        // Robolectric's main looper does not run posted work until idled, which proves each mode
        // posts rather than running inline.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the three posts in the order they were made.
        assertEquals(List.of("handler", "holder", "main"), ran);
    }

    @Test
    public void handlerOfQuitLooperRejects() {
        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // Handler.post returns false once the looper has quit, and the test expects TaskExecutor
        // to surface that as RejectedExecutionException.
        thread.quit();
        assertThrows(RejectedExecutionException.class, () -> new TaskExecutor(handler, 1).execute(() -> { }));
    }

    @Test
    public void arrayMapStoreStartsEmpty() {
        assertTrue(ArrayMapStore.create().map.isEmpty());
    }

    @Test
    public void preHandlerDoesNothingFromSdk28() throws Exception {
        UncaughtExceptionPreHandler preHandler = new UncaughtExceptionPreHandler();
        preHandler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException());
        // At the default SDK, handleException is expected to leave _preHandler holding the handler
        // itself, so no lookup result is cached.
        assertSame(preHandler, cachedPreHandler(preHandler));
    }

    // Robolectric can't fetch an SDK below 28 (no .sha512 on Maven Central). The JVM's Thread has no
    // pre-handler: the registered handler looks it up and caches null.
    @Test
    public void registeredPreHandlerLooksUpThreadPreHandlerBelowSdk28() throws Exception {
        // Uses the instance that kotlinx.coroutines registered among its platform exception
        // handlers, not a fresh one.
        UncaughtExceptionPreHandler preHandler = (UncaughtExceptionPreHandler) CoroutineExceptionHandlerImplKt
                .getPlatformExceptionHandlers().stream()
                .filter(UncaughtExceptionPreHandler.class::isInstance).findFirst().get();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static, so it is overridden through reflection for the call. The finally
        // block restores it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            preHandler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(cachedPreHandler(preHandler));
    }

    /**
     * Opens the private _preHandler field so the tests can inspect the cached lookup.
     */
    private static Object cachedPreHandler(Object preHandler) throws Exception {
        Field cached = UncaughtExceptionPreHandler.class.getDeclaredField("_preHandler");
        cached.setAccessible(true);
        return cached.get(preHandler);
    }
}
