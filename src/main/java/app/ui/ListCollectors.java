/*
 * Collects the elements of a ReceiveChannel into a list and returns that list when hasNext reports
 * false. If hasNext suspends, the call returns the suspended marker. A later call made with the
 * same state object continues the loop from where it stopped.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ListCollectors {
    // Suspending toList of a channel, written as its state machine: the list and the cursor live in
    // ToListContinuation between a suspension in hasNext and the resume.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object toList(ReceiveChannel<?> source, Continuation continuation) {
        ToListContinuation state;
        // A set top bit in stateLabel marks a resumed state; it is cleared so the label reads 0 or
        // 1 again.
        if (continuation instanceof ToListContinuation && (((ToListContinuation) continuation).stateLabel & Integer.MIN_VALUE) != 0) {
            state = (ToListContinuation) continuation;
            state.stateLabel -= Integer.MIN_VALUE;
        } else {
            state = new ToListContinuation(continuation);
        }
        Object hasNext = state.resumeResult;
        ResultKt.throwOnFailure(hasNext);
        // Label 0 at this point means a first entry, so the list and the iterator are created only
        // once.
        if (state.stateLabel == 0) {
            state.resultList = new ArrayList<>();
            state.cursor = source.iterator();
        }
        List<Object> list = (List<Object>) state.resultList;
        ChannelIterator<?> cursor = state.cursor;
        while (true) {
            if (state.stateLabel == 0) {
                // Setting label 1 before the call means a resume skips the call and takes
                // resumeResult as hasNext's answer.
                state.stateLabel = 1;
                hasNext = cursor.hasNext(state);
                if (hasNext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return hasNext;
                }
            }
            state.stateLabel = 0;
            if (!(Boolean) hasNext) {
                return list;
            }
            list.add(cursor.next());
        }
    }
}
