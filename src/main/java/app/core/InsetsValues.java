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
        return Dp.equals_impl0(this.left, insetsValues.left) && Dp.equals_impl0(this.top, insetsValues.top) && Dp.equals_impl0(this.right, insetsValues.right) && Dp.equals_impl0(this.bottom, insetsValues.bottom);
    }

    @Override
    public int getBottom(Density density) {
        return density.roundToPx_0680j_4(this.bottom);
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx_0680j_4(this.left);
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx_0680j_4(this.right);
    }

    @Override
    public int getTop(Density density) {
        return density.roundToPx_0680j_4(this.top);
    }

    @Override
    public final int hashCode() {
        return Dp.hashCode_impl(this.bottom) + HashCodes.combine(this.right, HashCodes.combine(this.top, Dp.hashCode_impl(this.left) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Insets(left=");
        DpStrings.append(this.left, builder, ", top=");
        DpStrings.append(this.top, builder, ", right=");
        DpStrings.append(this.right, builder, ", bottom=");
        return builder.append((Object) Dp.toString_impl(this.bottom)).append(')').toString();
    }
}
