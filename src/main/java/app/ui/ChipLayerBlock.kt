/*
 * Graphics layer block that sets alpha and shape and turns on clipping, so content is cut to the
 * shape.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class ChipLayerBlock(val alpha: Float, val shape: Shape) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha
        scope.shape = shape
        scope.clip = true
    }
}
