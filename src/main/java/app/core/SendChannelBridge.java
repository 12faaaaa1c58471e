package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface SendChannelBridge extends CoroutineHost, SendPort {
    SendPort getSendChannel();

    @Override
    CoroutineContext getCoroutineContext();

    @Override
    SendSelectClause getOnSend();

    @Override
    void invokeOnClose(Function1 handler);

    @Override
    Object send(Object element, Continuation continuation);

    @Override
    Object trySend_JP2dKIU(Object element);
}
