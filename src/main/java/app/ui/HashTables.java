package app.ui;

// Sizing of the open-addressing tables: 8-slot groups, capacities of the form 2^n - 1, at most 7/8 full.
public final class HashTables {
    // A sentinel byte followed by empty slots: the metadata of a table with no capacity.
    public static final long[] emptyGroup = {0x80808080808080ffL, -1L};

    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
