/*
 * Factory helpers for CornerSize values. The float overload yields FloatCornerSize, the int
 * overload yields IntCornerSize, and CornerSize_0680j_4 wraps its float in DimensionCornerSize.
 */
package app.ui;

import androidx.compose.foundation.shape.CornerSize;

public abstract class CornerSizesKt {
    public static final CornerSizeConstant ZeroCornerSize = new CornerSizeConstant(10);

    public static final CornerSize CornerSize(float size) {
        return new FloatCornerSize(size);
    }

    public static final CornerSize CornerSize(int size) {
        return new IntCornerSize(size);
    }

    public static final CornerSize CornerSize_0680j_4(float size) {
        return new DimensionCornerSize(size);
    }

    /**
     * Returns the one shared ZeroCornerSize object rather than a new instance on each call.
     */
    public static final CornerSize getZeroCornerSize() {
        return ZeroCornerSize;
    }
}
