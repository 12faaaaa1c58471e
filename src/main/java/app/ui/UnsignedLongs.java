package app.ui;

public final class UnsignedLongs {
    // The low 64 bits of a product are the same for signed and unsigned operands.
    public static long times(long a, long b) {
        return a * b;
    }
}
