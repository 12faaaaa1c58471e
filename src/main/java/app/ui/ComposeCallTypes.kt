/*
 * Turns the box scope's ExposedDropdownMenu into a top-level extension function, BoxDropdownMenu.
 * It hands expanded, the dismiss callback, modifier, the remembered scroll state and content on
 * unchanged, so the menu behaves exactly as the library's own.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ExposedDropdownMenuBoxScope.BoxDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit
) {
    ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, content = content)
}
