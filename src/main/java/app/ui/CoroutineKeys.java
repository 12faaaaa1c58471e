package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineKeys {
    public static final CoroutineExceptionHandler.Key EXCEPTION_HANDLER = CoroutineExceptionHandler.Key;
}
