package app.ui;

public final class EmptyIntArrays {
    private static final int[] EMPTY_INT_ARRAY = new int[0];

    public static int[] getEmptyIntArray() {
        return EMPTY_INT_ARRAY;
    }
}
