/*
 * A column with one selectable row per item, each showing its toString() and passing the item to
 * onSelect, followed by a back button that calls onBack. Since selected is always false, no row
 * appears selected.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SelectableList(items: List<Any?>, onBack: () -> Unit, onSelect: (Any?) -> Unit) {
    Column {
        items.forEach { item ->
            Text(item.toString(), Modifier.fillMaxWidth().selectable(selected = false) { onSelect(item) }.padding(16.dp))
        }
        TextButton(onClick = onBack) { Text("返回") }
    }
}
