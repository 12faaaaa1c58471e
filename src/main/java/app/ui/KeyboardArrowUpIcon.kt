/*
 * Builds the filled keyboard-arrow-up icon as a 24dp ImageVector on first access and keeps it in a
 * file-level field, so later reads reuse one instance.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

public val Icons.Filled.KeyboardArrowUp: ImageVector
    get() {
        if (_keyboardArrowUp != null) {
            return _keyboardArrowUp!!
        }
        // startPath receives four coordinates. The path is then extended by a relative step of
        // (4.59, 4.58) and a line to (18, 14). finishPath, given four further values, yields the
        // node list used as path data.
        val pathBuilder = startPath(7.41f, 15.41f, 12f, 10.83f)
        pathBuilder.lineToRelative(4.59f, 4.58f)
        pathBuilder.lineTo(18f, 14f)
        _keyboardArrowUp = ImageVector.Builder(
            name = "Filled.KeyboardArrowUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).addPath(
            pathData = finishPath(pathBuilder, -6f, -6f, -6f, 6f),
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f
        ).build()
        return _keyboardArrowUp!!
    }

private var _keyboardArrowUp: ImageVector? = null
