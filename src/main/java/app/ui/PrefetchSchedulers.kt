package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchRequestScope

typealias PrefetchScheduler = androidx.compose.foundation.lazy.layout.PrefetchScheduler

/** Runs the queued requests in frames of [frameNanos]; a request with work left goes on in the next frame. */
abstract class FramePrefetchScheduler(private val frameNanos: Long) : PrefetchScheduler, PrefetchRequestScope, Runnable {
    private val requests = ArrayDeque<PrefetchRequest>()
    private var frameEndNanos = 0L
    private var posted = false

    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {
        requests.add(prefetchRequest)
        if (!framePending()) {
            posted = true
            postFrame(this)
        }
    }

    override fun run() {
        frameEndNanos = System.nanoTime() + frameNanos
        while (requests.isNotEmpty() && availableTimeNanos() > 0 && !with(requests.first()) { execute() }) {
            requests.removeFirst()
        }
        posted = requests.isNotEmpty()
        if (posted) postFrame(this)
    }

    override fun availableTimeNanos() = (frameEndNanos - System.nanoTime()).coerceAtLeast(0)

    protected open fun framePending() = posted

    protected abstract fun postFrame(frame: Runnable)
}

class ViewPrefetchScheduler(private val view: View) : FramePrefetchScheduler(16_666_667L) {
    override fun postFrame(frame: Runnable) = view.postOnAnimation(frame)
}

class RobolectricPrefetchScheduler(private val frameMillis: Int) : FramePrefetchScheduler(frameMillis * 1_000_000L) {
    private val handler = Handler(Looper.getMainLooper())

    // Robolectric empties the main looper between tests, so the looper, not a flag, says whether a frame is queued.
    override fun framePending() = handler.hasCallbacks(this)

    override fun postFrame(frame: Runnable) {
        handler.postDelayed(frame, frameMillis.toLong())
    }
}
