/*
 * Runs action helpers under Robolectric. ActionInvoker is driven with an unconfined coroutine
 * scope, so the test can see the loading flag while the action is suspended. FlagResetAction is
 * run for every kind from 0 to 27. updateDetectionSettings is checked for the mode it picks and
 * the events it reports, and the small state and parsing classes are checked for equality,
 * formatting and routes.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActionsTest {
    @Test
    fun actionInvokerShowsLoadingThenResultOrError() {
        // Dispatchers.Unconfined runs the launched work on the calling thread until its first
        // suspension. So invoke() returns while the handler waits on gate, and complete() resumes
        // it inline.
        val scope = AppCoroutineScope(Dispatchers.Unconfined)
        val gate = CompletableDeferred<String>()
        val heard = ArrayList<String>()
        val callback = object : ActionCallback {
            override fun onSuccess(result: String) { heard += result }
            override fun onError(error: Throwable) { heard += error.message!! }
        }
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(false)
        val success = mutableStateOf(false)
        val result = mutableStateOf<String?>(null)
        // The handler prefixes its argument with the gate's value; the repository is passed here
        // but is not expected to run.
        ActionInvoker(scope, ActionHandler { gate.await() + it }, "go", error, callback,
            ActionRepository { "unused" }, loading, success, result).invoke()
        assertTrue(loading.value)
        gate.complete("ran ")
        // Completing the gate finishes the action before this check: loading is cleared, success
        // is set, result holds the handler's text and error stays null.
        assertEquals(listOf(false, true, "ran go", null), listOf(loading.value, success.value, result.value, error.value))
        // Here the repository comes first in the argument list. Its exception message ends up in
        // error, with loading and success both false.
        ActionInvoker(scope, ActionRepository { throw IllegalStateException("down $it") }, "now", error,
            ActionHandler { "unused" }, callback, loading, success, result).invoke()
        assertEquals(listOf(false, false, "down now"), listOf(loading.value, success.value, error.value))
        // The callback received the result and then the error message, once for each invoke.
        assertEquals(listOf("ran go", "down now"), heard)
    }

    @Test
    fun flagResetResetsAndCompletes() {
        // Kinds 13 and 21 leave the flag as it was, and every other kind sets it to false. The
        // lambda runs in every case except a conditional kind whose flag starts true.
        for (kind in 0..27) {
            for (initial in listOf(true, false)) {
                val flag = mutableStateOf(initial)
                var logged = -1
                FlagResetAction({ logged = ShadowLog.getLogsForTag("UserVariablesScreen").size }, flag, kind).invoke()
                val conditional = kind == 13 || kind == 21
                assertEquals(if (conditional) initial else false, flag.value)
                // Only kind 27 logs under the UserVariablesScreen tag, and it does so before
                // running the lambda. The count is 1 on its first pass and 2 on its second,
                // because ShadowLog keeps lines for the whole test.
                assertEquals(if (conditional && initial) -1 else if (kind == 27) (if (initial) 1 else 2) else 0, logged)
            }
        }
        // The first line logged under that tag must be exactly this fixed message.
        assertEquals("\u4e0d\u4fdd\u5b58\uff0c\u76f4\u63a5\u9000\u51fa", ShadowLog.getLogsForTag("UserVariablesScreen")[0].msg)
    }

    @Test
    fun detectionPicksModeAndPassesMergedSettingsAndScreen() {
        val events = ArrayList<Any>()
        val host = object : DetectionHost {
            override val context = RuntimeEnvironment.getApplication()
            override fun onDetectionStart() { events += "start" }
            override fun onDetectionProgress(percent: Int) { events += percent }
            override fun onDetectionResult(result: DetectionResult) { events += result }
        }
        val metrics = host.context.resources.displayMetrics
        val (w, h) = metrics.widthPixels to metrics.heightPixels
        // Each run clears events and merges a config map holding b=3 over settings holding a=1 and
        // b=2. It then returns the mode of the last reported result.
        fun run(mode: DetectionActionMode, drag: Boolean, dragMode: Boolean, press: Boolean): DetectionActionMode {
            events.clear()
            val settings = DetectionSettings(mode, mapOf("a" to 1f, "b" to 2f))
            runBlocking { host.updateDetectionSettings(settings, DetectionConfig(dragMode, press, mapOf("b" to 3f)), drag, 2, 1) }
            return (events.last() as DetectionResult).settings.detectionActionMode
        }
        val p = DetectionActionMode.PRESS
        val d = DetectionActionMode.DRAG
        // Either drag flag gives DRAG even when PRESS was requested. With both off, press true
        // turns a requested DRAG into PRESS, and press false leaves DRAG.
        assertEquals(listOf(p, d, d, d), listOf(run(d, false, false, true), run(p, true, false, true),
            run(p, false, true, false), run(d, false, false, false)))
        run(d, false, false, true)
        // The config's b=3 replaces the settings' b=2, and a=1 survives. The two points use
        // integer division and sit at a quarter and three quarters of the screen width, halfway
        // down. Progress is reported as 50 and then 100 between start and the result.
        val expected = DetectionResult(DetectionSettings(p, mapOf("a" to 1f, "b" to 3f)), listOf(w / 4 to h / 2, 3 * w / 4 to h / 2))
        assertEquals(listOf("start", 50, 100, expected), events)
    }

    @Test
    fun stateClasses() {
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s and prints as 1:02:05. 65,000 ms prints
        // as 1:05, and 999 ms, under a second, prints as 0s.
        assertEquals(listOf("1:02:05", "1:05", "0s"),
            listOf(3_725_000L, 65_000L, 999L).map { CompletedScriptSummary("n", "i", 1, it, 0).formattedTotalTime })
        val parser = ScreenStateParser()
        // Known names are parsed whatever their case, and an unrecognised string such as done maps
        // to NOT_STARTED.
        assertEquals(listOf(ScreenState.IN_PROGRESS, ScreenState.COMPLETED, ScreenState.NOT_STARTED),
            listOf("in_progress", "Completed", "done").map(parser::fromStorage))
        assertEquals(Acquired("t"), Acquired("t"))
        assertNotEquals(Success("a"), Success("b"))
        assertEquals(RoiInfo("k", RoiRegion(1, 2, 3, 4)), RoiInfo("k", RoiRegion(1, 2, 3, 4)))
        assertEquals("two_point_measurement_screen", ScreenRoute.TWO_POINT_MEASUREMENT_SCREEN.route)
    }
}
