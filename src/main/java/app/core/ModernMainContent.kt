/*
 * Main screen body: a scrolling, padded column with the title and a level badge, a level card,
 * status text, a text field, a line of seven on/off flags, and a wrapping row of numbered buttons.
 * It holds no state of its own. The field shows state.inputText and reports edits through
 * onValueChange, and each button calls one of the nineteen passed callbacks. MainContentState and
 * MainContentModel only carry the input text and the status text.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import good.com.go.netdisk.model.UserInfo

class MainContentState(val inputText: String)

class MainContentModel(val statusText: String)

@Composable
fun ModernMainContent(
    flag1: Boolean,
    flag2: Boolean,
    userInfo: UserInfo,
    title: String,
    onAction1: () -> Unit,
    onAction2: () -> Unit,
    onAction3: () -> Unit,
    onAction4: () -> Unit,
    onAction5: () -> Unit,
    onAction6: () -> Unit,
    onAction7: () -> Unit,
    onAction8: () -> Unit,
    onAction9: () -> Unit,
    onAction10: () -> Unit,
    onAction11: () -> Unit,
    onAction12: () -> Unit,
    onAction13: () -> Unit,
    onAction14: () -> Unit,
    onAction15: () -> Unit,
    onValueChange: (String) -> Unit,
    onAction16: () -> Unit,
    onAction17: () -> Unit,
    flag3: Boolean,
    flag4: Boolean,
    flag5: Boolean,
    onAction18: () -> Unit,
    state: MainContentState,
    model: MainContentModel,
    flag6: Boolean,
    flag7: Boolean,
    onAction19: () -> Unit = {}
) {
    // Lists the callbacks in button order. onAction16 to 18 follow onAction15 here even though
    // onValueChange and flags sit between them in the parameters, so button n calls onActionn.
    val actions = listOf(
        onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10,
        onAction11, onAction12, onAction13, onAction14, onAction15, onAction16, onAction17, onAction18, onAction19
    )
    // Flag n becomes the nth word of the status line: 开 when true, 关 when false. With flag1 true
    // and the rest false, the line reads 开 关 关 关 关 关 关.
    val flags = listOf(flag1, flag2, flag3, flag4, flag5, flag6, flag7)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            UserLevelBadge(userInfo)
        }
        UserLevelCard(userInfo, Modifier.fillMaxWidth())
        Text(model.statusText)
        OutlinedTextField(value = state.inputText, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth())
        Text("状态: " + flags.joinToString(" ") { if (it) "开" else "关" })
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Labels count from 1, so the button at index 0 reads 操作1 and runs onAction1. FlowRow
            // moves buttons to a new line when a line is full.
            actions.forEachIndexed { index, action ->
                Button(onClick = action) { Text("操作${index + 1}") }
            }
        }
    }
}
