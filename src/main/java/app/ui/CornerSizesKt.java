package app.ui;

public abstract class CornerSizesKt {
    public static final CornerSizeConstant ZeroCornerSize = new CornerSizeConstant(10);

    public static final CornerSizeSpec CornerSize(float size) {
        return new FloatCornerSize(size);
    }

    public static final CornerSizeSpec CornerSize(int size) {
        return new IntCornerSize(size);
    }

    public static final CornerSizeSpec CornerSize_0680j_4(float size) {
        return new DimensionCornerSize(size);
    }

    public static final CornerSizeSpec getZeroCornerSize() {
        return ZeroCornerSize;
    }
}
