/*
 * Tab layout values: each tab's position and widths in dp, and a TabState whose observable
 * tabPositions list setTabPositions replaces as a whole. The file also fixes the margin, gap and
 * baseline offsets.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TabPosition(val left: Dp, val width: Dp, val contentWidth: Dp)

class TabState {
    val tabPositions = mutableStateOf(emptyList<TabPosition>())

    fun setTabPositions(positions: List<TabPosition>) {
        tabPositions.value = positions
    }
}

val HorizontalMargin = 16.dp

val SameBaselineOffset = 14.dp
val DifferentBaselineOffset = 6.dp
val Gap = 3.dp
val LabelBaselineOffset = 20.sp
