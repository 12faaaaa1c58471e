package app.ui

import androidx.compose.foundation.lazy.LazyListState

class ListScrollState(private val state: LazyListState) {
    suspend fun snapToItem(index: Int, scrollOffset: Int) = state.scrollToItem(index, scrollOffset)

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int) = state.animateScrollToItem(index, scrollOffset)
}
