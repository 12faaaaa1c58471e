/*
 * Renders screen composables in a Compose test rule and checks that the shown text and clicks
 * reach the passed callbacks. Each composable is a lambda object invoked with currentComposer, and
 * a mode value picks its layout. Wrapping the call in key(mode.value) makes a mode change compose
 * it as a new group instead of reusing the previous mode's slots.
 */
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import good.com.go.netdisk.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ScreensTest {
    @get:Rule val rule = createComposeRule()
    private val user = UserInfo("Ann", 3)

    @Test fun deviceListModesShowSelectAndGoBack() {
        val mode = mutableStateOf(0)
        val picked = mutableListOf<Any?>()
        var backs = 0
        rule.setContent {
            // The call receives two device names, a back callback that counts backs, and a select
            // callback that records the picked item.
            key(mode.value) { DeviceListContentLambda(listOf("dev-a", "dev-b"), { backs++ }, { picked += it }, 0, mode.value).invoke(currentComposer, 0) }
        }
        // Each mode is paired with the label expected on its back control, and mode 2 expects a
        // different label from modes 0 and 1. Every pass clicks dev-b once and the back label
        // once, which gives three picks and three backs.
        for ((m, back) in listOf(0 to "返回", 1 to "返回", 2 to "取消")) {
            mode.value = m
            rule.onNodeWithText("dev-a").assertExists()
            rule.onNodeWithText("dev-b").performClick()
            rule.onNodeWithText(back).performClick()
        }
        assertEquals(listOf("dev-b", "dev-b", "dev-b"), picked)
        assertEquals(3, backs)
    }

    @Test fun incomingCallAndUserLevelShowTheirValues() {
        val mode = mutableStateOf(0)
        rule.setContent {
            IncomingCallOverlayLambda(IncomingCallState("Bob", "10086"), 0, 1).invoke(currentComposer, 0)
            // The user is at level 3. Modes 0 and 1 show Lv.3, and mode 1 also shows the name.
            // Modes 2 to 4 show Lv.4 inside a longer text, hence the substring match.
            key(mode.value) { UserLevelComposable(user, Modifier, 0, 0, mode.value).invoke(currentComposer, 0) }
        }
        rule.onNodeWithText("Bob").assertExists()
        rule.onNodeWithText("10086").assertExists()
        rule.onNodeWithText("Lv.3").assertExists()
        mode.value = 1
        rule.onNodeWithText("Ann").assertExists()
        rule.onNodeWithText("Lv.3").assertExists()
        for (m in 2..4) {
            mode.value = m
            rule.onNodeWithText("Lv.4", substring = true).assertExists()
        }
    }

    @Test fun mainContentShowsTitleAndLevelAndFires() {
        val fired = mutableListOf<Int>()
        val typed = mutableListOf<String>()
        // a(n) builds a callback that appends n, so the contents of fired record which buttons
        // were clicked and in what order.
        val a = { n: Int -> { fired += n; Unit } }
        rule.setContent {
            ModernMainContentLambda(
                true, false, user, "Home", a(1), a(2), a(3), a(4), a(5), a(6), a(7), a(8), a(9), a(10), a(11), a(12), a(13), a(14), a(15),
                { s: String -> typed += s; Unit }, a(16), a(17), true, false, true, a(18), MainContentState("q"), MainContentModel("ready"),
                false, true, a(19), 0, 0, 0, 0, 0
            ).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Home").assertExists()
        rule.onNodeWithText("Ann").assertExists()
        rule.onNodeWithText("ready").assertExists()
        // The buttons are labelled with a fixed prefix plus 1 to 19 and may lie outside the
        // visible area, so each is scrolled into view before the click.
        for (n in 1..19) rule.onNodeWithText("操作$n").performScrollTo().performClick()
        // The field starts with the query held by MainContentState. Replacing its text must reach
        // the String callback exactly once, with the new value.
        rule.onNodeWithText("q").performTextReplacement("new")
        assertEquals((1..19).toList(), fired)
        assertEquals(listOf("new"), typed)
    }
}
