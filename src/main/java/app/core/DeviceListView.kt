/*
 * Full-screen device list. A back button at the top calls onBack, and below it a lazy column holds
 * one clickable row per device. Each row shows the device's toString() and passes that device to
 * onSelect.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DeviceListView(devices: List<Any?>, onBack: () -> Unit, onSelect: (Any?) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text("返回") }
        // LazyColumn composes only the rows in view, so a long device list does not compose every
        // row at once.
        LazyColumn {
            items(devices) { device ->
                Text(device.toString(), Modifier.fillMaxWidth().clickable { onSelect(device) }.padding(16.dp))
            }
        }
    }
}
