/*
 * Coroutine exception handler that, on Android below API 28, forwards an exception to Thread's
 * uncaught-exception pre-handler, found by reflection. After the first call, the lookup result (a
 * Method, or null when unavailable) is cached in _preHandler. On API 28 and later, handleException
 * returns without doing anything.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as the not-yet-looked-up marker; afterwards it holds a Method or null.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionPreHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                return;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            Object cached = this._preHandler;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    Method getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static getter is accepted, because it is invoked with a null
                    // receiver below.
                    if (!Modifier.isPublic(getter.getModifiers()) || !Modifier.isStatic(getter.getModifiers())) {
                        getter = null;
                    }
                    method = getter;
                } catch (Throwable e) {
                    method = null;
                }
                // A null result is cached too, so a failed lookup is not retried on later calls.
                this._preHandler = method;
            }
            Object preHandler = method != null ? method.invoke(null, new Object[0]) : null;
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        } catch (Throwable thrown) {
            // Failures from reflection or from the pre-handler itself reach the caller through
            // sneakyThrow, including checked ones such as IllegalAccessException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
