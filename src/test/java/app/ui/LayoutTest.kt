/*
 * Compose layout tests run at density 1, so one dp equals one pixel. The rec modifier stores each
 * tagged node's rounded bounds in the at map when the node is placed, and show wraps content in
 * the density provider. The tests cover TabRowMeasurePolicy with TabState, BaselinePlacementBlock,
 * ScrollToItemAction, TextLineMeasurer caching and line constraints, and CornerSize conversion.
 * State is changed through mutableStateOf, then waitForIdle lets recomposition and layout finish
 * before at is read.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.*
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test

class LayoutTest {
    @get:Rule
    val rule = createComposeRule()

    private val at = mutableMapOf<String, IntRect>()
    /**
     * onPlaced only fires for nodes still being placed, so an entry for a removed node stays in
     * the map until cleared.
     */
    private fun Modifier.rec(k: String) = onPlaced { at[k] = IntRect(it.positionInParent().round(), it.size) }
    private fun show(content: @Composable () -> Unit) =
        rule.setContent { CompositionLocalProvider(LocalDensity provides Density(1f), content = content) }

    @Test
    fun tabRowMeasuresAndPlaces() {
        val state = TabState()
        var tabs by mutableStateOf(3)
        var seenAtPlacement = -1
        show {
            // The three content slots are the tabs, the divider and the indicator.
            Layout(
                listOf({ repeat(tabs) { Box(Modifier.width(if (it == 1) 80.dp else 0.dp).height((10 + 20 * it).dp).rec("t$it")) } },
                    { Box(Modifier.height(2.dp).rec("d")) },
                    { Box(Modifier.rec("i").layout { m, c ->
                        val p = m.measure(c)
                        // Records how many tab positions TabState holds at the moment the
                        // indicator is placed.
                        layout(p.width, p.height) { seenAtPlacement = state.tabPositions.value.size; p.place(0, 0) }
                    }) }),
                Modifier.requiredWidth(301.dp), TabRowMeasurePolicy(state)
            )
        }
        rule.waitForIdle()
        // The 301 px row split over three tabs gives 100 px each, with the leftover pixel dropped.
        // The height of 50 comes from the tallest tab, 10 + 20·2, and the tabs' own widths of 0,
        // 80 and 0 do not change the equal split.
        assertEquals(listOf(IntRect(0, 0, 100, 50), IntRect(100, 0, 200, 50), IntRect(200, 0, 300, 50)), (0..2).map { at["t$it"] })
        // The 2 px divider sits at the bottom: 50 − 2 = 48.
        assertEquals(IntOffset(0, 48), at["d"]!!.topLeft)
        // The indicator is expected at the first tab's position and width, with zero height.
        assertEquals(IntRect(0, 0, 100, 0), at["i"])
        // All three positions are already published when placement runs.
        assertEquals(3, seenAtPlacement)
        assertEquals(listOf(0.dp, 100.dp, 200.dp), state.tabPositions.value.map { it.left })
        assertEquals(listOf(24.dp, 48.dp, 24.dp), state.tabPositions.value.map { it.contentWidth })
        // With no tabs, the indicator is expected to collapse to width 0 and the positions to
        // become empty.
        tabs = 0
        rule.waitForIdle()
        assertEquals(0, at["i"]!!.width)
        assertEquals(emptyList<TabPosition>(), state.tabPositions.value)
    }

    @Test
    fun baselineBlockPlacesTextAndLabel() {
        var mode by mutableStateOf(0)
        show {
            Layout({
                if (mode != 3) Box(Modifier.size(40.dp, 30.dp).layoutId("t").rec("t"))
                if (mode != 2) Box(Modifier.size(20.dp, 12.dp).layoutId("l").rec("l"))
            }, Modifier.requiredSize(100.dp)) { ms, _ ->
                val t = ms.find { it.layoutId == "t" }?.measure(Constraints())
                val l = ms.find { it.layoutId == "l" }?.measure(Constraints())
                layout(100, 100, placementBlock = BaselinePlacementBlock(t, l, this, 100, 100, 10, if (mode == 1) 25 else 10))
            }
        }
        // Each entry flattens left and top of t, then l, for modes 0 to 3. Modes 2 and 3 drop one
        // box, so only two numbers remain. In modes 0 and 1 the lefts 30 and 40 equal (100−40)/2
        // and (100−20)/2. Mode 1 moves both boxes up by 7 compared with mode 0.
        val expected = listOf(listOf(30, 73, 40, 51), listOf(30, 66, 40, 44), listOf(0, 35), listOf(0, 44))
        for (m in 0..3) {
            mode = m
            rule.waitForIdle()
            val seen = listOfNotNull(at["t"], at["l"]).flatMap { listOf(it.left, it.top) }
            assertEquals(expected[m], seen)
            // Clearing stops a box removed in the next mode from leaving its old bounds behind.
            at.clear()
        }
    }

    @Test
    fun scrollActionAnimatesOrSnaps() {
        val lazy = LazyListState()
        lateinit var scope: CoroutineScope
        show {
            scope = rememberCoroutineScope()
            LazyColumn(Modifier.requiredSize(50.dp, 100.dp), lazy) { items(100) { Box(Modifier.height(20.dp)) } }
        }
        // Pairs each mode with the expected first visible index and offset. The same offset
        // argument of 5 lands at (30, 5) in mode 1 but at (10, 0) in mode 0.
        for ((mode, want) in listOf(1 to (30 to 5), 0 to (10 to 0))) {
            // The action is launched in the composition's scope on the idle UI and invoked with
            // null.
            rule.runOnIdle { scope.launch { ScrollToItemAction(lazy, want.first, 5, mode)(null) } }
            rule.waitForIdle()
            assertEquals(want, lazy.firstVisibleItemIndex to lazy.firstVisibleItemScrollOffset)
        }
    }

    @Test
    fun lineConstraintsAndCache() {
        val resolver = createFontFamilyResolver()
        val style = TextStyle(fontSize = 20.sp)
        val m = TextLineMeasurer.from(LayoutDirection.Ltr, style, Density(1f), resolver)
        // from returns a cached instance for identical arguments, but a different density gives a
        // new measurer.
        assertSame(m, TextLineMeasurer.from(LayoutDirection.Ltr, style, Density(1f), resolver))
        assertNotSame(m, TextLineMeasurer.from(LayoutDirection.Ltr, style, Density(2f), resolver))
        val c = Constraints(minHeight = 7, maxHeight = 1000)
        // A single line leaves the constraints unchanged.
        assertEquals(c, m.lineConstraints(1, c))
        val three = Paragraph("A\nB\nC", style, Constraints(), Density(1f), resolver).height.roundToInt()
        // For three lines, minHeight becomes the height of an independently measured three-line
        // paragraph in the same style.
        assertEquals(three, m.lineConstraints(3, c).minHeight)
        // The line height is capped by maxHeight, here 50.
        assertEquals(50, m.lineConstraints(3, c.copy(maxHeight = 50)).minHeight)
        // A negative line count gives a minHeight of 0.
        assertEquals(0, m.lineConstraints(-1, c).minHeight)
    }

    @Test
    fun cornerSizesToPx() {
        val size = Size(100f, 40f)
        val d = Density(2f)
        // 10f stays 10 px. 50 percent of the shorter side, 40, is 20. 8 dp at density 2 is 16. The
        // zero size is 0.
        assertEquals(listOf(10f, 20f, 16f, 0f), listOf(CornerSizesKt.CornerSize(10f), CornerSizesKt.CornerSize(50),
            CornerSizesKt.CornerSize_0680j_4(8f), CornerSizesKt.ZeroCornerSize).map { it.toPx(size, d) })
    }
}
