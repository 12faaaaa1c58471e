/*
 * Packs a completion callback and a Boolean MutableState into a Function0 whose behaviour is
 * picked by an integer kind. Most kinds clear the flag and then run the callback. Some clear it
 * through StateUpdates.setFlag and others by writing Boolean.FALSE. Kinds 13 and 21 leave the flag
 * alone and run the callback only while it is already false. Any kind outside 0 to 26 also writes
 * a debug log line before clearing. Every branch returns Unit.INSTANCE.
 */
package app.ui;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    /**
     * Fixed at construction and never reassigned; it alone selects which switch branch invoke
     * takes.
     */
    public final int kind;
    /**
     * Runs at most once per invoke, and always after any write to state, so it sees the updated
     * flag.
     */
    public final Function0 onComplete;
    /**
     * Must hold a Boolean for kinds 13 and 21, which cast and unbox its value; a null there throws
     * NullPointerException.
     */
    public final MutableState state;

    public FlagResetAction(Function0 onComplete, MutableState state, int kind) {
        this.kind = kind;
        this.onComplete = onComplete;
        this.state = state;
    }

    /**
     * Can be called any number of times: nothing records an earlier run, so each call repeats the
     * same write and the same callback.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 to 2 and 15 to 20 send the write through StateUpdates.setFlag instead of
            // assigning the state directly.
            case 0:
                {
                    // Clearing before the callback means onComplete already reads false if it
                    // checks the state.
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            // Kinds 3 to 12, 14 and 22 to 26 assign Boolean.FALSE straight to the state before
            // running the callback.
            case 3:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                // Kind 13 is a guard: while the flag is true nothing happens, so the callback is
                // skipped and the state is not written.
                if (!(Boolean) state.getValue()) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    StateUpdates.setFlag(state, false);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                // Kind 21 applies the same guard as kind 13.
                if (!(Boolean) state.getValue()) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
            // Reached for any kind outside 0 to 26, for example 27 or -1.
            default:
                {
                    // Only this branch logs; the line is written at debug level under the
                    // UserVariablesScreen tag.
                    Log.d("UserVariablesScreen", "\u4e0d\u4fdd\u5b58\uff0c\u76f4\u63a5\u9000\u51fa");
                    state.setValue(Boolean.FALSE);
                    onComplete.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
