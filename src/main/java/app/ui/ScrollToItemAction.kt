/*
 * Scrolls a list to a fixed item when invoked, packaged as a suspend function object that takes
 * one argument.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemAction(
    val listState: LazyListState,
    val index: Int,
    val scrollOffset: Int = 0,
    val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Mode 0 animates to [index]; any other mode snaps to [index] at [scrollOffset].
        if (mode != 0) {
            listState.scrollToItem(index, scrollOffset)
        } else {
            // The animated scroll always ends at offset 0.
            listState.animateScrollToItem(index, 0)
        }
    }
}
