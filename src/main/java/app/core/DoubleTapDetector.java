/*
 * Counts consecutive taps from pointer events. Each update compares the event's first change with
 * the previous one and raises the count only when both the time gap and the distance stay within
 * the view configuration's double-tap limits.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

public final class DoubleTapDetector {
    public int tapCount;
    public PointerInputChange lastChange;
    public final ViewConfiguration viewConfig;

    public DoubleTapDetector(ViewConfiguration viewConfig) {
        this.viewConfig = viewConfig;
    }

    public final boolean positionIsTolerable(PointerInputChange prevUpChange, PointerInputChange newDownChange) {
        return PointerSlop.isWithinSlop(viewConfig, prevUpChange, newDownChange);
    }

    public final boolean timeIsTolerable(PointerInputChange prevUpChange, PointerInputChange newDownChange) {
        // The gap must be strictly below the timeout: with a timeout of 300, changes at 1000 and
        // 1200 ms pass, but 1000 and 1300 do not.
        return newDownChange.getUptimeMillis()
                - prevUpChange.getUptimeMillis() < viewConfig.getDoubleTapTimeoutMillis();
    }

    public final void update(PointerEvent pointerEvent) {
        PointerInputChange prevUp = lastChange;
        // An event with an empty change list throws IndexOutOfBoundsException here.
        PointerInputChange newDown = (PointerInputChange) pointerEvent.getChanges().get(0);
        if (prevUp == null || !timeIsTolerable(prevUp, newDown)
                || !positionIsTolerable(prevUp, newDown)) {
            // A first tap, or a tap that comes too late or too far away, restarts the count at 1.
            tapCount = 1;
        } else {
            tapCount++;
        }
        lastChange = newDown;
    }
}
