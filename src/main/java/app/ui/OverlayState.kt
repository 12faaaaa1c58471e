/*
 * A modifier that attaches an OverlayDrawNode built from an OverlayState, which carries a flow of
 * three boolean flags.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.flow.Flow

class OverlayState(val flags: Flow<Triple<Boolean, Boolean, Boolean>>)

data class OverlayElement(val state: OverlayState) : ModifierNodeElement<OverlayDrawNode>() {
    /**
     * The node is given its state once, when it is created.
     */
    override fun create() = OverlayDrawNode(state)

    override fun update(node: OverlayDrawNode) {}
}

fun Modifier.stateOverlay(state: OverlayState): Modifier = this then OverlayElement(state)
