/*
 * Runs two no-argument actions in sequence, first then second, and returns Unit. The mode value
 * picks a switch branch, but each branch makes the same two calls in the same order.
 */
package app.core;

public final class ChainedAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public ChainedAction(kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action2, int mode) {
        this.mode = mode;
        this.first = action1;
        this.second = action2;
    }

    @Override
    public final Object invoke() {
        // The first action's return value is discarded. If it throws, the second action is never
        // run.
        switch (this.mode) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
