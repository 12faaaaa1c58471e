/*
 * Lays out a tab row from three slots in order: tabs, dividers and indicators. Tabs split maxWidth
 * equally, and the row is as tall as the tallest tab's max intrinsic height at that width. Tab
 * positions in dp are published to tabState during measurement, before anything is placed. Tabs
 * are then laid side by side, dividers are aligned to the bottom, and indicators go at the origin.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * A custom MeasurePolicy for TabRow.
 */
class TabRowMeasurePolicy(
    val tabState: TabState
) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // The slot lists are read by position, so the content must supply exactly these three
        // slots in this order.
        val tabMeasurables = measurables[0]
        val dividerMeasurables = measurables[1]
        val indicatorMeasurables = measurables[2]

        val width = constraints.maxWidth
        // This is integer division: 1000 px over 3 tabs gives 333 each and leaves 1 px unused at
        // the end. With no tabs the width is 0, which avoids dividing by zero.
        val tabWidth = if (tabMeasurables.isNotEmpty()) width / tabMeasurables.size else 0

        var maxHeight = 0
        for (measurable in tabMeasurables) {
            // First measure the tab to get intrinsic height
            val intrinsicHeight = measurable.maxIntrinsicHeight(tabWidth)
            maxHeight = maxOf(intrinsicHeight, maxHeight)
        }

        val tabHeight = maxHeight

        // Create the tab positions list
        val tabPositions = ArrayList<TabPosition>(tabMeasurables.size)
        // Indicator width is the tab's intrinsic width capped at the tab width, minus both
        // margins, and never under 24dp. For example, an intrinsic 400 px against a 270 px tab at
        // density 2 gives 135dp minus the margins.
        for (i in tabMeasurables.indices) {
            // Create a position for each tab with placement and indicator offsets
            val indicatorWidth = maxOf(
                // Ensure we don't center the indicators in a tab wider than we want them
                minOf(
                    tabMeasurables[i].maxIntrinsicWidth(tabHeight),
                    tabWidth
                )
                    .toDp() - HorizontalMargin * 2,
                24.dp
            )

            tabPositions.add(
                TabPosition(
                    left = tabWidth.toDp() * i,
                    width = tabWidth.toDp(),
                    contentWidth = indicatorWidth
                )
            )
        }

        // Notify parent of tab positions
        tabState.setTabPositions(tabPositions)

        // Measure tabs
        val tabs = ArrayList<Placeable>(tabMeasurables.size)
        // Every tab is measured at exactly tabWidth by tabHeight, so tabs shorter than the tallest
        // are stretched to its height.
        for (i in tabMeasurables.indices) {
            tabs.add(
                tabMeasurables[i]
                    .measure(
                        constraints.copy(
                            minWidth = tabWidth,
                            maxWidth = tabWidth,
                            minHeight = tabHeight,
                            maxHeight = tabHeight
                        )
                    )
            )
        }

        // Measure dividers
        val dividers = ArrayList<Placeable>(dividerMeasurables.size)
        // Dividers keep the caller's width bounds and max height but may be any height down to 0.
        for (i in dividerMeasurables.indices) {
            dividers.add(
                dividerMeasurables[i]
                    .measure(
                        constraints.copy(
                            minHeight = 0
                        )
                    )
            )
        }

        // Measure the indicator
        val indicators = ArrayList<Placeable>(indicatorMeasurables.size)
        // Indicators get the tab's exact width and at most the row height, and they keep the
        // caller's minHeight.
        for (i in indicatorMeasurables.indices) {
            indicators.add(
                indicatorMeasurables[i]
                    .measure(
                        constraints.copy(
                            minWidth = tabWidth,
                            maxWidth = tabWidth,
                            maxHeight = tabHeight
                        )
                    )
            )
        }

        return layout(width, tabHeight) {
            // Place tabs according to their positions
            tabs.forEachIndexed { index, tab ->
                tab.placeRelative(index * tabWidth, 0)
            }

            // Place dividers at the bottom of the row
            dividers.forEachIndexed { index, divider ->
                divider.placeRelative(0, tabHeight - divider.height)
            }

            // Place the indicator at left of the row
            indicators.forEach {
                // Every indicator is placed at the row origin, so any shift toward a particular
                // tab has to come from the indicator content itself.
                it.placeRelative(0, 0)
            }
        }
    }
}
