/*
 * Types for a detection run: the mode and settings going in, the result points coming out, and a
 * DetectionHost told of start, progress and result. Each of the three handler classes wraps a host
 * as a suspend function of the shape DetectionRunner.detect takes for onStart, onProgress or
 * onResult, and forwards straight to the matching host method. MetricsReader reads the display
 * metrics from the host's context.
 */
package app.ui

import android.content.Context
import android.util.DisplayMetrics
import kotlin.coroutines.Continuation

enum class DetectionActionMode { PRESS, DRAG }

data class DetectionSettings(
    val detectionActionMode: DetectionActionMode,
    val parameters: Map<String, Float> = emptyMap()
) {
    /**
     * Map addition lets overrides win on shared keys, e.g. {a=1, b=2} with {b=5} gives {a=1, b=5};
     * the mode is kept.
     */
    fun withDetectionSettings(overrides: Map<String, Float>): DetectionSettings =
        copy(parameters = parameters + overrides)
}

data class DetectionConfig(
    val dragMode: Boolean,
    val pressMode: Boolean,
    val settings: Map<String, Float>
)

data class DetectionResult(val settings: DetectionSettings, val points: List<Pair<Int, Int>>)

interface DetectionHost {
    val context: Context
    fun onDetectionStart()
    fun onDetectionProgress(percent: Int)
    fun onDetectionResult(result: DetectionResult)
}

class MetricsReader(private val context: Context) {
    fun readMetrics(): DisplayMetrics = context.resources.displayMetrics
}

class DetectionStartHandler(private val host: DetectionHost, completion: Continuation<*>?, kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() = host.onDetectionStart()
}

class DetectionProgressHandler(private val host: DetectionHost, completion: Continuation<*>?, kind: Int) :
    suspend (Int) -> Unit {
    override suspend fun invoke(percent: Int) = host.onDetectionProgress(percent)
}

class DetectionResultHandler(private val host: DetectionHost, completion: Continuation<*>?, kind: Int) :
    suspend (DetectionResult) -> Unit {
    override suspend fun invoke(result: DetectionResult) = host.onDetectionResult(result)
}
