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
    alpha: Float,
    shape: Shape,
    content: @Composable (() -> Unit)
) {
    // Remembered on both inputs, so the same block instance is reused until either one changes.
    val layerBlock = remember(alpha, shape) { ChipLayerBlock(alpha, shape) }
    val modifier = Modifier.graphicsLayer(layerBlock)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        content()
    }
}
