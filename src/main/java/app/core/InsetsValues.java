/*
 * Fixed window insets whose four sides are density-independent floats, turned into whole pixels on
 * request. Each getter multiplies its side by the density and rounds the result, and equality,
 * hashing and text all use the same four fields.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsValues implements WindowInsets {
    /**
     * Side sizes before density scaling; left and right are used as given, whatever the layout
     * direction.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InsetsValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues other = (InsetsValues) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public int getBottom(Density density) {
        // Example: bottom 8 at density 2.75 gives 22.0, returned as 22; 5.5 at density 1 rounds up
        // to 6.
        return Math.round(this.bottom * density.getDensity());
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return Math.round(this.left * density.getDensity());
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.round(this.right * density.getDensity());
    }

    @Override
    public int getTop(Density density) {
        return Math.round(this.top * density.getDensity());
    }

    @Override
    public final int hashCode() {
        // Folds in left, then top, then right, then bottom with multiplier 31, so the hash depends
        // on which side holds which value.
        return Float.hashCode(this.bottom) + HashCodes.combine(this.right, HashCodes.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Builds text of the form Insets(left=..., top=..., right=..., bottom=...), with DpStrings
        // formatting each side.
        StringBuilder builder = new StringBuilder("Insets(left=");
        DpStrings.append(this.left, builder, ", top=");
        DpStrings.append(this.top, builder, ", right=");
        DpStrings.append(this.right, builder, ", bottom=");
        DpStrings.append(this.bottom, builder, ")");
        return builder.toString();
    }
}
