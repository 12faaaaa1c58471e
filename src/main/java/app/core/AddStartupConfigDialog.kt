/*
 * Shows a dialog for adding a startup configuration that lists the given devices, one clickable
 * row each. Tapping a row passes that device to onSelect. The cancel button and a dismiss request
 * both call onDismiss.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AddStartupConfigDialog(devices: List<Any?>, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("添加启动配置") },
        text = {
            Column {
                // Each row shows the device's toString(), so a null device reads "null". The row's
                // padding comes after clickable, so the padded area is inside the click target.
                devices.forEach { device ->
                    Text(device.toString(), Modifier.fillMaxWidth().clickable { onSelect(device) }.padding(12.dp))
                }
            }
        }
    )
}
