/*
 * Tests Android glue under Robolectric: a service connection that hands a bound binder to its
 * client, the text-cursor and RenderNode helpers, and opening an image through a content resolver.
 * It also covers a dropdown touch listener that posts or removes a delayed popup task, iteration
 * over a view's children, and a slow-operation warning. PrefetchTest checks that a prefetch
 * requested by a lazy list waits for a frame, and it relies on JUnit running its two tests in name
 * order.
 */
package app.ui

import android.content.*
import android.content.res.AssetFileDescriptor
import android.graphics.RenderNode
import android.net.Uri
import android.os.*
import android.text.TextPaint
import android.util.Log
import android.view.MotionEvent
import android.view.MotionEvent.*
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.ListPopupWindow
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.*
import org.junit.Rule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AndroidGlueTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main = Looper.getMainLooper()

    @Test
    fun bindServiceConnection() {
        val ran = mutableListOf<String>()
        // The client runs work inline through its executor and records its two other callbacks, so
        // ran shows what connecting and disconnecting triggered.
        val client = MultiInstanceClient({ it.run() }, { ran += "setUp" }, { ran += "remove" })
        val local = object : Binder(), MultiInstanceService {
            override fun asBinder() = this
        }
        // attachInterface under this descriptor makes queryLocalInterface in the same process
        // return local itself rather than a proxy.
        local.attachInterface(local, "androidx.room.IMultiInstanceInvalidationService")
        val name = ComponentName("app", "Invalidation")
        // Robolectric delivers local to any bindService call for this component.
        shadowOf(app).setComponentNameAndServiceForBindService(name, local)
        val connection = MultiInstanceServiceConnection(client)
        // bindServiceWithFlags reports whether the bind was accepted; the executor it is given
        // runs callbacks inline.
        assertTrue(RenderNodeHelper.bindServiceWithFlags(app, Intent().setComponent(name), { it.run() }, connection))
        // Robolectric posts onServiceConnected to the main looper, so the looper must be idled
        // before the client holds the service.
        shadowOf(main).idle()
        assertSame(local, client.service)
        // Disconnecting clears the client's service, and by then both client callbacks have run,
        // setUp first.
        connection.onServiceDisconnected(name)
        assertNull(client.service)
        assertEquals(listOf("setUp", "remove"), ran)
        // A bare Binder has no local interface attached, so the client gets a
        // MultiInstanceServiceProxy that keeps this binder as remote.
        val remote = Binder()
        connection.onServiceConnected(name, remote)
        assertSame(remote, (client.service as MultiInstanceServiceProxy).remote)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun textRunCursors() {
        val paint = TextPaint()
        // For hello world with 11 and 4, the next cursor is 5 and the previous is 3, one character
        // either side. Values beyond the text length throw IndexOutOfBoundsException.
        assertEquals(5, RenderNodeHelper.nextTextRunCursor(paint, "hello world", 11, 4))
        assertEquals(3, RenderNodeHelper.previousTextRunCursor(paint, "hello world", 11, 4))
        assertThrows(IndexOutOfBoundsException::class.java) { RenderNodeHelper.nextTextRunCursor(paint, "ab", 2, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { RenderNodeHelper.previousTextRunCursor(paint, "ab", 3, 1) }
    }

    @Test
    fun renderNodeHelper() {
        val node = RenderNode("node")
        RenderNodeHelper.setAlpha(node, 0.5f)
        RenderNodeHelper.setScaleX(node, 2f)
        RenderNodeHelper.setScaleY(node, 3f)
        RenderNodeHelper.setTranslationY(node, 4f)
        RenderNodeHelper.setClipToOutline(node, true)
        // Overlapping rendering is switched off and then back on, which checks that both helpers
        // reach the node.
        RenderNodeHelper.disableOverlappingRendering(node)
        assertEquals(listOf(0.5f, 2f, 3f, 4f), listOf(node.alpha, node.scaleX, node.scaleY, node.translationY))
        assertTrue(node.clipToOutline)
        assertFalse(node.hasOverlappingRendering())
        RenderNodeHelper.enableOverlappingRendering(node)
        assertTrue(node.hasOverlappingRendering())
        var filter: String? = null
        val provider = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?) = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
            // This records the MIME filter passed by the resolver. Returning null is enough
            // because only the filter is checked.
            override fun openTypedAssetFile(u: Uri, f: String, o: Bundle?): AssetFileDescriptor? {
                filter = f
                return null
            }
        }
        RenderNodeHelper.openImageAssetFile(ContentResolver.wrap(provider), Uri.parse("content://app/image"), null)
        assertEquals("image/*", filter)
    }

    @Test
    fun dropdownTouch() {
        val popup = object : PopupWindow(100, 50) {
            override fun isShowing() = true
        }
        // The popup always reports that it is showing and is 100 wide. The list is given a
        // main-looper Handler and a DelayedPopupTask for that popup.
        val list = ListPopupWindow().apply { h0 = popup; d0 = Handler(main); Z = DelayedPopupTask(popup, 80) }
        val listener = DropdownTouchListener(list)
        fun touch(action: Int, x: Float) = listener.onTouch(View(app), MotionEvent.obtain(0, 0, action, x, 10f, 0))
        // A down at x=120, past the popup's width of 100, posts nothing, while a down at x=10
        // posts the task. The listener does not consume either event.
        assertFalse(touch(ACTION_DOWN, 120f))
        assertFalse(list.d0.hasCallbacks(list.Z))
        assertFalse(touch(ACTION_DOWN, 10f))
        assertTrue(list.d0.hasCallbacks(list.Z))
        // The paused main looper does not advance the clock, so the posted task is due exactly 250
        // ms after the current uptime.
        assertEquals(SystemClock.uptimeMillis() + 250, shadowOf(main).nextScheduledTaskTime.toMillis())
        // Releasing the touch removes the pending task before it runs.
        assertFalse(touch(ACTION_UP, 10f))
        assertFalse(list.d0.hasCallbacks(list.Z))
    }

    @Test
    fun childrenAndSlowLog() {
        val group = FrameLayout(app)
        val a = View(app)
        val b = View(app)
        group.addView(a)
        group.addView(b)
        // Instance yields a group's children in the order they were added, and is null for a View
        // that is not a group.
        assertEquals(listOf(a, b), ViewChildrenSelector.Instance(group)!!.asSequence().toList())
        assertNull(ViewChildrenSelector.Instance(View(app)))
        SlowOperationLogger().logSlowOperation("load", "k1", "script", 1234)
        // The logger writes exactly one WARN line under the ExecutionGateService tag, with the
        // four arguments written as key=value pairs.
        val line = ShadowLog.getLogsForTag("ExecutionGateService").single()
        assertEquals(Log.WARN, line.type)
        assertEquals("Runtime gate slow operation: operation=load, key=k1, type=script, elapsedMs=1234", line.msg)
    }
}

/**
 * Lays out a 20 dp LazyColumn of 10 dp items, so only items 0 and 1 fit. Its strategy requests
 * item 5 urgently each time the visible items update.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PrefetchTest {
    @get:Rule
    val rule = createComposeRule()

    // Named so that they run in this order: the first leaves its request queued when the looper is emptied.
    @Test
    fun prefetch1WaitsForTheNextFrame() {
        val composed = mutableSetOf<Int>()
        // rememberDefaultPrefetchScheduler hands back the same sharedScheduler object, which is
        // why a request queued in one test can carry into the next.
        assertSame(sharedScheduler, composeList(composed))
        // Idling runs only the tasks already queued and no frame follows, so item 5 is still
        // uncomposed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(5 in composed)
    }

    @Test
    fun prefetch2RunsInALaterTest() {
        val composed = mutableSetOf<Int>()
        composeList(composed)
        // Advancing the clock 16 ms at a time for 100 steps lets frames run, and item 5 gets
        // composed.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        assertTrue(5 in composed)
    }

    private fun composeList(composed: MutableSet<Int>): PrefetchScheduler? {
        var scheduler: PrefetchScheduler? = null
        rule.setContent {
            scheduler = rememberDefaultPrefetchScheduler()
            // remember keeps one LazyListState across recompositions, so the strategy and its
            // scheduler are fixed at the first composition.
            val state = remember { LazyListState(0, 0, FifthItemPrefetch(scheduler)) }
            LazyColumn(Modifier.height(20.dp), state) {
                items(10) {
                    composed += it
                    Box(Modifier.size(10.dp))
                }
            }
        }
        rule.waitForIdle()
        return scheduler
    }

    class FifthItemPrefetch(override val prefetchScheduler: PrefetchScheduler?) : LazyListPrefetchStrategy {
        override fun LazyListPrefetchScope.onScroll(delta: Float, layoutInfo: LazyListLayoutInfo) {}
        override fun LazyListPrefetchScope.onVisibleItemsUpdated(layoutInfo: LazyListLayoutInfo) {
            // Item 5 lies past the two visible items, so it can only be composed through this
            // request.
            schedulePrefetch(5).markAsUrgent()
        }
        override fun NestedPrefetchScope.onNestedPrefetch(firstVisibleItemIndex: Int) {}
    }
}
