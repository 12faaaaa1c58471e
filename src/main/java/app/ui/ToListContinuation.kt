/*
 * Holds the locals and resume point of the suspending toList, so that it can continue where it
 * stopped after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of the suspending [ListCollectors.toList]. */
class ToListContinuation : ContinuationImpl {
    @JvmField var resumeResult: Any? = null;
    @JvmField var resultList: List<*>? = null;
    @JvmField var collector: ReceiveChannel<*>? = null;
    @JvmField var cursor: ChannelIterator<*>? = null;
    @JvmField var sourceList: List<*>? = null;
    @JvmField var stateLabel: Int = 0;
    public constructor(continuation: Continuation<Any?>?) : super(continuation) {

    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw result value, as the resumed function reads it unboxed
        this.resumeResult = result.value;
        // Setting the sign bit tells toList that this continuation is being resumed, so it reuses
        // this object rather than creating a new one.
        this.stateLabel = stateLabel or Int.MIN_VALUE;
        return ListCollectors.toList(null, this);
    }
}
