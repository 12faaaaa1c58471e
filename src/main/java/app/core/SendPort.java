/*
 * Sending side of a channel: a suspending send, a trySend variant, an onSend select clause and a
 * close handler.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.selects.SelectClause2;

public interface SendPort {
    SelectClause2 getOnSend();

    void invokeOnClose(Function1 handler);

    Object send(Object element, Continuation continuation);

    Object trySend_JP2dKIU(Object element);
}
