/*
 * Builds a closed four-sided path in two steps: startPath sets two absolute points, and finishPath
 * adds two relative lines, closes the path and returns its nodes.
 */
package app.ui

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

fun startPath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder =
    PathBuilder().moveTo(x1, y1).lineTo(x2, y2)

fun finishPath(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> =
    builder.lineToRelative(dx1, dy1).lineToRelative(dx2, dy2).close().nodes
