package app.ui;

public final class EmptyArrays {
    private static final long[] EMPTY_LONG_ARRAY = new long[0];

    public static long[] getEmptyLongArray() {
        return EMPTY_LONG_ARRAY;
    }
}
