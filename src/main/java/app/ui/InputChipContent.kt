/*
 * Centers content in a Box whose graphics layer is set up by a ChipLayerBlock built from the float
 * and shape arguments.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun InputChipContent(
    composed: Float,
    content: Shape,
    composable: @Composable (() -> Unit)
) {
    // Remembered on both inputs, so the same block instance is reused until either one changes.
    val shape = remember(composed, content) { ChipLayerBlock(composed, content) }
    val enable = Modifier.graphicsLayer(shape)
    Box(modifier = enable, contentAlignment = Alignment.Center) {
        composable()
    }
}
