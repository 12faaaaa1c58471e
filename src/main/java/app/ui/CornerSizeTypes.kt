/*
 * Four CornerSize classes that delegate to Compose's factories: a float size in pixels, an integer
 * percent, a size in dp, and one that ignores its id and is always zero.
 */
package app.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.unit.dp

class FloatCornerSize(size: Float) : CornerSize by CornerSize(size)

class IntCornerSize(percent: Int) : CornerSize by CornerSize(percent)

class DimensionCornerSize(size: Float) : CornerSize by CornerSize(size.dp)

class CornerSizeConstant(id: Int) : CornerSize by ZeroCornerSize
