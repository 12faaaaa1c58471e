/*
 * Restart callback for the IncomingCallOverlay composable: given a Composer, it draws the overlay
 * again for the captured state with the captured changed flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomingCallOverlayLambda implements Function2 {
    public final int kind;
    public final IncomingCallState overlayState;
    public final int changed;

    public IncomingCallOverlayLambda(IncomingCallState overlayState, int changed, int kind) {
        this.kind = kind;
        this.overlayState = overlayState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every kind value makes the same call, so kind does not change the result.
        switch (kind) {
            case 0:
                // OR-ing in 1 sets the lowest changed bit before updateChangedFlags adjusts the
                // flags for the new call.
                IncomingCallOverlayKt.IncomingCallOverlay(this.overlayState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                IncomingCallOverlayKt.IncomingCallOverlay(this.overlayState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                IncomingCallOverlayKt.IncomingCallOverlay(this.overlayState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
