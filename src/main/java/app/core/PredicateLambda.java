/*
 * A Function1 that returns true exactly when the item equals the held script under
 * Intrinsics.areEqual. SavedScript is a data class, so equal titles match.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateLambda implements Function1 {
    public final SavedScript script;

    public PredicateLambda(SavedScript script, int kind) {
        this.script = script;
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(Intrinsics.areEqual(item, this.script));
    }
}
