/*
 * Stores swipe gesture settings per direction. SaveSwipeCoordinatesTask runs as a coroutine block.
 * It puts the coordinates and three time windows into SwipeConfig under its direction, replacing
 * any earlier entry. It then launches a snackbar message, clears the saving flag and calls
 * onFinished. SwipeSettingsFeedback chooses the snackbar text from its kind.
 */
package app.core

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

enum class SwipeDirection { UP, DOWN, LEFT, RIGHT }

data class SwipeSetting(
    val startX: Int,
    val startY: Int,
    val endX: Int,
    val endY: Int,
    val timeWindows: List<LongRange>
)

class SwipeConfig {
    val saved = HashMap<SwipeDirection, SwipeSetting>()
}

class SwipeSettingsHost(val snackbarHostState: SnackbarHostState)

class SwipeSettingsFeedback(
    private val host: SwipeSettingsHost,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 1 gives the saved text, and 2 and 3 give the busy and bad-coordinate texts. Any
        // other kind falls back to the time-settings text.
        val message = when (kind) {
            1 -> "Swipe settings saved"
            2 -> "Already saving"
            3 -> "Invalid coordinates"
            else -> "Invalid time settings"
        }
        host.snackbarHostState.showSnackbar(message)
    }
}

class SaveSwipeCoordinatesTask(
    private val direction: SwipeDirection,
    private val config: SwipeConfig,
    private val startX: Int,
    private val startY: Int,
    private val endX: Int,
    private val endY: Int,
    private val host: SwipeSettingsHost,
    private val onFinished: () -> Unit,
    private val startTime1: MutableState<Long>,
    private val endTime1: MutableState<Long>,
    private val startTime2: MutableState<Long>,
    private val endTime2: MutableState<Long>,
    private val startTime3: MutableState<Long>,
    private val endTime3: MutableState<Long>,
    private val isSaving: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each window is start..end, read from the states when the task runs. A start after its
        // end, such as 10..5, gives an empty LongRange.
        config.saved[direction] = SwipeSetting(
            startX, startY, endX, endY,
            listOf(startTime1.value..endTime1.value, startTime2.value..endTime2.value, startTime3.value..endTime3.value)
        )
        // The snackbar runs in its own child coroutine, so this block goes on without waiting for
        // showSnackbar, which suspends until the snackbar is gone.
        scope.launch(block = SwipeSettingsFeedback(host, null, 1))
        isSaving.value = false
        onFinished()
    }
}
