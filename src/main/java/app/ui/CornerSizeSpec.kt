package app.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.unit.dp

interface CornerSizeSpec : CornerSize

class FloatCornerSize(size: Float) : CornerSizeSpec, CornerSize by CornerSize(size)

class IntCornerSize(percent: Int) : CornerSizeSpec, CornerSize by CornerSize(percent)

class DimensionCornerSize(size: Float) : CornerSizeSpec, CornerSize by CornerSize(size.dp)

class CornerSizeConstant(id: Int) : CornerSizeSpec, CornerSize by ZeroCornerSize
