/*
 * Drives composable-call lambdas, a chip container, a state overlay modifier and two material
 * icons in a Compose test rule. composableCallLambdaKinds switches one key-wrapped slot through
 * five lambda kinds, checking that each shows its content and that clicks reach one shared
 * counter. The overlay test reads the red channel of a white box as a flag triple changes, and the
 * icon test checks that icon values are reused and hold their path data.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.graphics.vector.PathNode.*
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalMaterial3Api::class)
class ComposeCallsTest {
    @get:Rule val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test fun composableCallLambdaKinds() {
        val kind = mutableStateOf(0)
        val iconEnabled = mutableStateOf(true)
        var clicks = 0
        val click = { clicks++; Unit }
        rule.setContent {
            // Content lambdas are declared with the receiver types they are built for, then passed
            // through raw, which casts them to whatever parameter type is inferred at the call.
            val shown: @Composable AnimatedVisibilityScope.() -> Unit = { Text("shown") }
            val items: @Composable ColumnScope.() -> Unit = { Text("item-1") }
            val icon: @Composable () -> Unit = { Text("icon") }
            // key(kind.value) drops the previous kind's composition, so each kind is composed with
            // fresh state.
            key(kind.value) {
                when (kind.value) {
                    0 -> ComposableCallLambda(true, Modifier, fadeIn(), fadeOut(), "v", raw(shown), 0, 0).invoke(currentComposer, 0)
                    // Kind 1 renders a control tagged cb in the Off state, and its click feeds the
                    // counter.
                    1 -> ComposableCallLambda(ToggleableState.Off, click, Modifier.testTag("cb"), true, null, null, 0, 16).invoke(currentComposer, 0)
                    // Kind 2 is an item labelled Copy, drawn with the given colours, and clicking
                    // it calls click.
                    2 -> ComposableCallLambda("Copy", true, ContextMenuColorScheme(Color.Black, Color.Black, Color.Gray, Color.Gray), Modifier, null, click, 0, 0).invoke(currentComposer, 0)
                    // Kind 3 needs a real ExposedDropdownMenuBox scope, so the lambda receives it
                    // wrapped in DropdownMenuBoxScope next to an anchor. Passing true lets item-1
                    // show.
                    3 -> ExposedDropdownMenuBox(expanded = true, onExpandedChange = {}) {
                        Text("anchor", Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable))
                        ComposableCallLambda(DropdownMenuBoxScope(this), true, {}, Modifier, ScrollState(0), raw(items), 0, 0).invoke(currentComposer, 0)
                    }
                    else -> ComposableCallLambda(click, Modifier, iconEnabled.value, IconButtonDefaults.iconButtonColors(), null, raw(icon), 0, 0)
                        .invoke(currentComposer, 0)
                }
            }
        }
        rule.onNodeWithText("shown").assertExists()
        kind.value = 1
        rule.onNodeWithTag("cb").performClick()
        kind.value = 2
        rule.onNodeWithText("Copy").performClick()
        kind.value = 3
        rule.onNodeWithText("item-1").assertExists()
        kind.value = 4
        rule.onNodeWithText("icon").performClick()
        // A click while the button is disabled does not count. So the three icon clicks add two,
        // and kinds 1 and 2 add one each, for four.
        iconEnabled.value = false
        rule.onNodeWithText("icon").performClick()
        iconEnabled.value = true
        rule.onNodeWithText("icon").performClick()
        assertEquals(4, clicks)
    }

    @Test fun chipContentShowsAndOverlayDarkensByFlags() {
        val flags = MutableStateFlow(Triple(false, false, false))
        rule.setContent {
            InputChipContent(1f, CircleShape) { Text("chip") }
            // The box is filled white, so the red value of its centre pixel measures how far
            // stateOverlay darkens it.
            Box(Modifier.size(20.dp).stateOverlay(OverlayState(flags)).background(Color.White).testTag("o"))
        }
        rule.onNodeWithText("chip").assertExists()
        // With no flag set the red value stays at 1, and the first two flags together give 0.7.
        // The second or the third flag alone gives 0.9. The tolerance of 0.02 covers 8-bit colour
        // rounding.
        for ((state, red) in listOf(Triple(false, false, false) to 1f, Triple(true, true, false) to 0.7f,
                Triple(false, true, false) to 0.9f, Triple(false, false, true) to 0.9f)) {
            flags.value = state
            // waitForIdle lets the new flow value reach composition before the capture.
            rule.waitForIdle()
            assertEquals(red, rule.onNodeWithTag("o").captureToImage().toPixelMap()[10, 10].red, 0.02f)
        }
    }

    @Test fun iconsBuildOnceWithTheirPaths() {
        val up = Icons.Filled.KeyboardArrowUp
        // Reading an icon twice returns the same object, so the vector is built once and then
        // reused.
        assertSame(up, Icons.Filled.KeyboardArrowUp)
        assertSame(Icons.Filled.Search, Icons.Filled.Search)
        // The arrow's path is compared node by node, mixing absolute and relative commands and
        // ending with Close.
        assertEquals(listOf(MoveTo(7.41f, 15.41f), LineTo(12f, 10.83f), RelativeLineTo(4.59f, 4.58f), LineTo(18f, 14f),
                RelativeLineTo(-6f, -6f), RelativeLineTo(-6f, 6f), Close), (up.root.first() as VectorPath).pathData)
        val search = (Icons.Filled.Search.root.first() as VectorPath).pathData
        // The search path has 20 nodes, and index 14 is a MoveTo that begins another subpath.
        assertEquals(20, search.size)
        assertEquals(MoveTo(9.5f, 14f), search[14])
    }
}

/**
 * An unchecked cast lets a lambda declared with one type be passed where another type is inferred.
 * Because T is erased, a mismatch would surface only when the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> raw(value: Any?): T = value as T
