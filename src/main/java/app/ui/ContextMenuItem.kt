/*
 * Draws one full-width, clickable context-menu row: an optional leading icon, then a single-line
 * label. Colours come from a ContextMenuColorScheme and are chosen by the enabled flag.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds an enabled and a disabled colour for the text and for the icon; ContextMenuItem picks one
 * of each pair.
 */
class ContextMenuColorScheme(
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color
)

@Composable
fun ContextMenuItem(
    label: String,
    enabled: Boolean,
    colors: ContextMenuColorScheme,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable ((iconColor: Color) -> Unit)? = null,
    onClick: () -> Unit
) {
    /**
     * clickable comes before fillMaxWidth and padding, so the whole row, padding included, is the
     * touch target and is at least 48 dp tall; when disabled, taps are ignored.
     */
    Row(
        modifier.clickable(enabled = enabled, onClickLabel = label, onClick = onClick).fillMaxWidth().sizeIn(minHeight = 48.dp).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon receives its tint as an argument, so it matches the enabled state; a null
        // leadingIcon draws nothing.
        leadingIcon?.invoke(if (enabled) colors.iconColor else colors.disabledIconColor)
        // weight(1f) gives the label all the width the icon leaves, and maxLines = 1 keeps the row
        // to one line.
        Text(label, Modifier.weight(1f), color = if (enabled) colors.textColor else colors.disabledTextColor, maxLines = 1)
    }
}
