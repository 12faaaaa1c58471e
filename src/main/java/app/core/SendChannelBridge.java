/*
 * Coroutine scope that is also a send port and exposes the port it sends through with
 * getSendChannel; it redeclares the scope's context and the port's send, try-send, select clause
 * and close-handler members.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.selects.SelectClause2;

public interface SendChannelBridge extends CoroutineScope, SendPort {
    SendPort getSendChannel();

    @Override
    CoroutineContext getCoroutineContext();

    @Override
    SelectClause2 getOnSend();

    @Override
    void invokeOnClose(Function1 handler);

    @Override
    Object send(Object element, Continuation continuation);

    @Override
    Object trySend_JP2dKIU(Object element);
}
