/*
 * Drives NetDiskDirectoryPicker through Compose state. The dialog stays absent while visible is
 * false and appears once it becomes true. LocalContext is provided from the Robolectric
 * application because that composition local has no default and throws when it is read unprovided.
 * Callbacks are recorded in a list and a counter, so the test can check what each OK click
 * reports.
 */
package app.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetDiskPickerTest {
    @get:Rule val rule = createComposeRule()

    @Test fun pickerOpensAtParentAndConfirmsOrDismisses() {
        val visible = mutableStateOf(false)
        val folder = mutableStateOf<Long?>(9L)
        val confirmed = mutableListOf<Pair<Long?, String>>()
        var dismissed = 0
        rule.setContent {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                NetDiskDirectoryPicker(visible.value, title = "Move", confirmLabel = "OK", folderId = folder.value, parentId = 5L,
                    rootName = "Docs", onDismiss = { dismissed++ }, onConfirm = { id, name -> confirmed += id to name })
            }
        }
        rule.onNodeWithText("Move").assertDoesNotExist()
        visible.value = true
        rule.onNodeWithText("Move").assertExists()
        // With folderId 9 different from parentId 5, OK is expected to confirm with the parent id
        // and the root name.
        rule.onNodeWithText("OK").performClick()
        assertEquals(listOf(5L to "Docs"), confirmed)
        // Once the folder equals the parent, the second click is expected to add no confirmation,
        // and onDismiss runs exactly once across both clicks.
        folder.value = 5L
        rule.onNodeWithText("OK").performClick()
        assertEquals(1, confirmed.size)
        assertEquals(1, dismissed)
    }
}
