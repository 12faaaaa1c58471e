/*
 * Draws a dark overlay over a node's content from three flags in an OverlayState: on attach it
 * collects state.flags into its fields and requests a redraw, and draw then reads those fields.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

class OverlayDrawNode(val state: OverlayState) : Modifier.Node(), DrawModifierNode {

    var isLocked = false
    var isFocused = false
    var isHovered = false

    override fun onAttach() {
        // Runs in the node's coroutineScope, so collection stops when the node is detached.
        coroutineScope.launch {
            state.flags
                    .collect { flags ->
                        isLocked = flags.first
                        isFocused = flags.second
                        isHovered = flags.third
                        // These fields are plain vars that Compose does not observe, so the redraw
                        // has to be requested here.
                        invalidateDraw()
                    }
        }
    }

    // Darkens the content: strongly when locked, lightly when focused or hovered.
    override fun ContentDrawScope.draw() {
        drawContent()
        if (isLocked) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isHovered || isFocused) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
