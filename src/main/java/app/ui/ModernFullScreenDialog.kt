/*
 * Shows content in a dialog that fills the screen. A header row holds a close button and the
 * title, with the subtitle beneath it. onDismiss serves both the system's dismiss request and the
 * close button.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ModernFullScreenDialog(onDismiss: () -> Unit, title: String, subtitle: String, content: @Composable () -> Unit) {
    // usePlatformDefaultWidth = false removes the platform's width limit, so fillMaxSize on the
    // surface reaches the screen edges.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = onDismiss) { Text("关闭") }
                    Text(title, style = MaterialTheme.typography.titleLarge)
                }
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                // content is drawn below the subtitle in the same column, so it shares the 16 dp
                // inset.
                content()
            }
        }
    }
}
