/*
 * Robolectric tests for three behaviours. ActionLambda is tested in its select, delete and
 * callback forms. SaveSwipeCoordinatesAction must either save a swipe or report why it did not.
 * DoubleTapDetector must count taps within its time and distance limits.
 */
package app.core

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionsTest {
    @Test
    fun actionLambdaSelectsDeletesAndCallsBack() {
        val context = RuntimeEnvironment.getApplication()
        val a = SavedScript("a")
        val b = SavedScript("b")
        val selected = mutableStateOf<SavedScript?>(null)
        val name = mutableStateOf("")
        // The form taking a script, two states and 0 selects the script and puts its title into
        // the name.
        ActionLambda(a, selected, name, 0).invoke()
        assertEquals(a to "a", selected.value to name.value)
        val list = mutableStateListOf(a, b)
        // The list form removes the script and stores the rest as JSON under
        // saved_scripts/scripts.
        ActionLambda(list, a, context).invoke()
        assertEquals(listOf(b), list)
        assertEquals("""[{"title":"b"}]""",
            context.getSharedPreferences("saved_scripts", 0).getString("scripts", null))
        val subject = object : CallbackSubject {}
        val payload = object : CallbackPayload {}
        var heard: Any? = null
        // With 2, the action calls the two-argument lambda with the subject and the payload.
        ActionLambda({ s: CallbackSubject, p: CallbackPayload -> heard = s to p }, subject, payload, 2).invoke()
        assertEquals(subject to payload, heard)
    }

    @Test
    fun saveSwipeSavesPixelsOrGivesFeedback() {
        val snackbar = SnackbarHostState()
        val config = SwipeConfig()
        val saving = mutableStateOf(false)
        // The six times 0 to 50 ms are read in pairs as the ranges 0..10, 20..30 and 40..50.
        val times = List(6) { mutableStateOf(it * 10L) }
        var finished = 0
        val action = SaveSwipeCoordinatesAction(LaunchScope(Dispatchers.Unconfined), SwipeDirection.LEFT, saving,
            SwipeSettingsHost(snackbar), mutableStateOf(0.5f), mutableStateOf(-1f), mutableStateOf(2f),
            mutableStateOf(0.25f), times[0], times[1], times[2], times[3], times[4], times[5], config) { finished++ }
        // Dismissing after reading means each later check sees only the newest message.
        fun feedback(): String? = snackbar.currentSnackbarData?.let { it.dismiss(); it.visuals.message }
        action.invoke()
        // Per the expected value, 0.5 gives 1080, 2 gives 2160 and -1 gives 0, so fractions
        // outside 0..1 end up clamped.
        assertEquals(SwipeSetting(1080, 0, 2160, 270, listOf(0L..10L, 20L..30L, 40L..50L)), config.saved[SwipeDirection.LEFT])
        assertEquals(listOf(false, 1, "Swipe settings saved"), listOf(saving.value, finished, feedback()))
        config.saved.clear()
        // The second range becomes 20..20, and a range whose end equals its start is rejected.
        times[3].value = 20L
        action.invoke()
        assertEquals("Invalid time settings", feedback())
        times[3].value = 30L
        // While saving is already true, nothing is saved and finished stays at 1 from the first
        // run.
        saving.value = true
        action.invoke()
        assertEquals("Already saving", feedback())
        assertTrue(config.saved.isEmpty())
        assertEquals(1, finished)
    }

    @Test
    fun doubleTapCountsWithinTimeoutAndSlop() {
        val detector = DoubleTapDetector(object : ViewConfiguration {
            override val longPressTimeoutMillis = 500L
            override val doubleTapTimeoutMillis = 300L
            override val doubleTapMinTimeMillis = 40L
            override val touchSlop = 8f
        })
        // Taps at 0, 200 and 400 ms each fall within 300 ms of the last and within slop, giving 1,
        // 2, 3. At 800 ms the gap is 400, so the count resets to 1. At 900 ms x = 20 is 15 px
        // away, beyond the 8 px slop, so 1 again. At 1000 ms x = 22 is 2 px away, giving 2.
        val counts = listOf(0L to 0f, 200L to 5f, 400L to 5f, 800L to 5f, 900L to 20f, 1000L to 22f).map { (t, x) ->
            val change = PointerInputChange(PointerId(0), t, Offset(x, 0f), true, t, Offset(x, 0f), false, false)
            detector.update(PointerEvent(listOf(change)))
            detector.tapCount
        }
        assertEquals(listOf(1, 2, 3, 1, 1, 2), counts)
        // x = 40 is 18 px from the last change at 22, which exceeds the 8 px slop.
        assertFalse(detector.positionIsTolerable(detector.lastChange, PointerInputChange(PointerId(0), 1000L,
            Offset(40f, 0f), true, 1000L, Offset(40f, 0f), false, false)))
    }
}
