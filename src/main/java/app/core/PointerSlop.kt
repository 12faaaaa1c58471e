/*
 * True when two pointer positions lie strictly closer than the touch slop, so a distance exactly
 * equal to the slop counts as outside.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

object PointerSlop {
    @JvmStatic
    fun isWithinSlop(viewConfiguration: ViewConfiguration, a: PointerInputChange, b: PointerInputChange): Boolean =
        (b.position - a.position).getDistance() < viewConfiguration.touchSlop
}
