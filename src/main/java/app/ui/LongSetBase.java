package app.ui;

public abstract class LongSetBase {
    public long[] metadata;
    public long[] keys;
    public int[] values;
    public int capacity;
    public int size;

    // Probes the groups the way insert places keys: -1 once a group with an empty slot holds no match.
    public final int findKeyIndex(long key) {
        int hash = Long.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        long hash2 = spread & 0x7f;
        int probeMask = this.capacity;
        int probeOffset = (spread >>> 7) & probeMask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | metadata[wordIndex] >>> shift;
            long matches = group ^ hash2 * 72340172838076673L;
            for (long matchMask = ~matches & matches - 72340172838076673L & 0x8080808080808080L; matchMask != 0L; matchMask &= matchMask - 1L) {
                int index = probeOffset + (Long.numberOfTrailingZeros(matchMask) >> 3) & probeMask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }
}
