/*
 * Sealed state roots, a region given by x, y, width and height, and a screen state that maps each
 * value to its stored string.
 */
package app.ui

sealed class ScriptExecutionState

sealed class AcquisitionState

sealed class UiResult

data class RoiRegion(val x: Int, val y: Int, val width: Int, val height: Int)

enum class ScreenState(val storageValue: String) {
    NOT_STARTED("not_started"),
    IN_PROGRESS("in_progress"),
    COMPLETED("completed")
}
