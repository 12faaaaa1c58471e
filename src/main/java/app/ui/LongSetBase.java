/*
 * Base for an open-addressed table of long keys in androidx.collection's scatter layout. Metadata
 * holds one byte per slot, packed eight to a long, and keys and values are parallel arrays.
 * findKeyIndex returns a key's slot.
 */
package app.ui;

import androidx.collection.ScatterMapKt;

public abstract class LongSetBase {
    public long[] metadata;
    public long[] keys;
    public int[] values;
    public int capacity;
    public int size;

    // Probes the groups the way insert places keys: -1 once a group with an empty slot holds no match.
    public final int findKeyIndex(long key) {
        int hash = Long.hashCode(key) * ScatterMapKt.MurmurHashC1;
        int spread = hash ^ hash << 16;
        long hash2 = spread & 0x7f;
        // capacity doubles as the probe mask, so it has to be one less than a power of two.
        int probeMask = this.capacity;
        int probeOffset = (spread >>> 7) & probeMask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // Reads the eight metadata bytes starting at probeOffset, which can span two longs;
            // when shift is 0, the mask term drops the upper word.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | metadata[wordIndex] >>> shift;
            long matches = group ^ hash2 * ScatterMapKt.BitmaskLsb;
            for (long matchMask = ~matches & matches - ScatterMapKt.BitmaskLsb & ScatterMapKt.BitmaskMsb; matchMask != 0L; matchMask &= matchMask - 1L) {
                int index = probeOffset + (Long.numberOfTrailingZeros(matchMask) >> 3) & probeMask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            if ((~group << 6 & group & ScatterMapKt.BitmaskMsb) != 0L) {
                return -1;
            }
            // Each step moves eight slots further than the last, and the mask wraps the offset
            // around the table.
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }
}
