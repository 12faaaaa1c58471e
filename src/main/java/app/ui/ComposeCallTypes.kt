package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias EnterAnimation = EnterTransition

typealias ExitAnimation = ExitTransition

typealias CheckboxColorScheme = CheckboxColors

typealias IconButtonColorScheme = IconButtonColors

typealias InteractionSourceHolder = MutableInteractionSource

typealias MenuScrollState = ScrollState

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
