package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsValues implements InsetsSource {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InsetsValues(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        return Float.compare(this.left, insetsValues.left) == 0 && Float.compare(this.top, insetsValues.top) == 0 && Float.compare(this.right, insetsValues.right) == 0 && Float.compare(this.bottom, insetsValues.bottom) == 0;
    }

    @Override
    public int getBottom(Density density) {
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
        return Float.hashCode(this.bottom) + HashCodes.combine(this.right, HashCodes.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Insets(left=");
        DpStrings.append(this.left, builder, ", top=");
        DpStrings.append(this.top, builder, ", right=");
        DpStrings.append(this.right, builder, ", bottom=");
        DpStrings.append(this.bottom, builder, ")");
        return builder.toString();
    }
}
