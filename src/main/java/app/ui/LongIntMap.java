/*
 * Maps long keys to int values in an open-addressed table of the swiss-table kind from
 * androidx.collection. The metadata long array holds one byte per slot, eight slots to a word,
 * beside parallel keys and values arrays. A byte below 128 is a full slot holding seven hash bits;
 * 0x80 is empty, 0xFE deleted, and 0xFF the sentinel after the last slot. A copy of the first
 * group follows the sentinel so unaligned eight-byte reads can wrap around. insert drives
 * findFirstAvailableSlot, allocateTable and an in-place rehash, while the bulk methods walk
 * metadata groups and call insert, findKeyIndex or markDeleted.
 */
package app.ui;

import androidx.collection.IntSetKt;
import androidx.collection.LongList;
import androidx.collection.LongSet;
import androidx.collection.LongSetKt;
import androidx.collection.ScatterMapKt;
import androidx.collection.internal.RuntimeHelpersKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongIntMap extends LongSetBase {
    /**
     * Counts the empty slots that may still be filled before insert must rehash or grow. Reusing a
     * deleted slot does not consume it, and markDeleted never gives any back.
     */
    public int growthLeft;

    /**
     * Default sizing asks for room for 6 entries.
     */
    public LongIntMap() {
        this(6);
    }

    public LongIntMap(int capacity) {
        this.metadata = ScatterMapKt.EmptyGroup;
        this.keys = LongSetKt.getEmptyLongArray();
        this.values = IntSetKt.getEmptyIntArray();
        // Only negative values are rejected; 0 passes, and allocateTable turns any non-positive
        // result into capacity 0 with the shared empty group.
        if (capacity < 0) {
            RuntimeHelpersKt.throwIllegalArgumentException("Capacity must be a positive value.");
        }
        // unloadedCapacity turns the requested entry count into a slot count with load-factor
        // headroom, which allocateTable then rounds.
        allocateTable(ScatterMapKt.unloadedCapacity(capacity));
    }

    // Probes group by group for the first empty or deleted slot.
    public final int findFirstAvailableSlot(int hash1) {
        // Capacity doubles as the bit mask for every probe position, so wrapping past the end of
        // the table is a single AND.
        int probeMask = this.capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            // Gives the bit offset of the first slot inside its word; for example, slot 11 gives
            // word 1, shift 24.
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Joins the tail of this word with the head of the next to read eight consecutive slot
            // bytes. The -(long) shift >> 63 mask zeroes the second word when shift is 0, because
            // Java treats a shift by 64 as a shift by 0.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Keeps bit 7 of each byte whose top bit is set and lowest bit clear. That holds for
            // empty 0x80 and deleted 0xFE, but not for the 0xFF sentinel or for full bytes.
            long available = group & ~group << 7 & ScatterMapKt.BitmaskMsb;
            if (available != 0L) {
                // Each slot is one byte, so the trailing-zero count divided by 8 is the slot's
                // offset within the group.
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & probeMask;
            }
            probeIndex += 8;
            // Step sizes grow by 8 each round (8, 16, 24...), a triangular probe. The loop ends
            // only when a free slot turns up, so the table must always keep at least one.
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }

    /**
     * Replaces capacity, metadata, keys and values together and discards their old contents. A
     * caller that needs the old entries must hold the old arrays first, as insert does when
     * growing.
     */
    public final void allocateTable(int capacity) {
        long[] table;
        // Any positive request is raised to at least 7 slots, and normalizeCapacity rounds it.
        this.capacity = capacity > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(capacity)) : 0;
        int newCapacity = this.capacity;
        if (newCapacity == 0) {
            table = ScatterMapKt.EmptyGroup;
        } else {
            // Reserves the slots plus the sentinel and an eight-byte cloned group, rounded to
            // whole words: capacity 7 gives 2 words, capacity 15 gives 3.
            long[] newTable = new long[(newCapacity + 15 & ~7) >> 3];
            ArraysKt.fill(newTable, ScatterMapKt.AllEmpty, 0, newTable.length);
            table = newTable;
        }
        this.metadata = table;
        int sentinelWord = newCapacity >> 3;
        // Places the sentinel in the byte right after the last slot; for capacity 7 that is the
        // top byte of word 0.
        long sentinel = 255L << ((newCapacity & 7) << 3);
        table[sentinelWord] = table[sentinelWord] & ~sentinel | sentinel;
        // Uses the current size, so when the table grows, the entries still to be copied are
        // already counted against the new budget.
        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
        this.keys = new long[newCapacity];
        this.values = new int[newCapacity];
    }

    /**
     * Decrements size and writes 0xFE into the slot's byte. The key and value stay in the arrays,
     * but every scan here skips the slot because only bytes below 128 count as full.
     */
    public final void markDeleted(int index) {
        this.size--;
        long[] metadata = this.metadata;
        int capacity = this.capacity;
        int wordIndex = index >> 3;
        int shift = (index & 7) << 3;
        // Also stores the whole word at the mirror position. For capacity 15, slot 3 maps to
        // ((3-7)&15)+7 = 19, which is word 2, the cloned group; slot 10 maps to 10 and rewrites
        // its own word.
        metadata[(index - 7 & capacity) + (capacity & 7) >> 3] = metadata[wordIndex] =
                metadata[wordIndex] & ~(255L << shift) | 254L << shift;
    }

    // Finds the key's slot or claims a free one, rehashing in place or growing when none is left.
    public final void insert(int value, long key) {
        // Scrambles the key's hash: the upper 25 bits of spread choose the probe start, and the
        // low 7 bits become the tag stored in the slot's byte.
        int hash = Long.hashCode(key) * ScatterMapKt.MurmurHashC1;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int probeMask = this.capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long hash2Long = hash2;
            // XOR with the tag copied into all eight bytes turns every byte equal to the tag into
            // zero.
            long matches = group ^ hash2Long * ScatterMapKt.BitmaskLsb;
            // Flags the zero bytes as candidate slots. A flagged slot may still hold a different
            // key, so each candidate is checked against keys.
            long matchMask = ~matches & matches - ScatterMapKt.BitmaskLsb & ScatterMapKt.BitmaskMsb;
            while (true) {
                int index;
                if (matchMask != 0L) {
                    index = probeOffset + (Long.numberOfTrailingZeros(matchMask) >> 3) & probeMask;
                    if (this.keys[index] != key) {
                        // Clears the lowest flag so the next candidate in the same group is tried.
                        matchMask &= matchMask - 1L;
                        continue;
                    }
                } else {
                    // Keeps bit 7 only for bytes with bit 7 set and bit 1 clear, which is just
                    // empty 0x80. A group with no empty slot means the key could lie further along
                    // the probe sequence.
                    if ((~group << 6 & group & ScatterMapKt.BitmaskMsb) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & probeMask;
                        break;
                    }
                    // The key is absent, so it goes into the first empty or deleted slot from the
                    // start of its probe sequence, which may come before the group where the
                    // search stopped.
                    int slot = findFirstAvailableSlot(hash1);
                    int growthDelta;
                    // An exhausted budget forces work only when the chosen slot is empty; reusing
                    // a deleted slot needs no new room.
                    if (this.growthLeft == 0 && (this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        // Rehashes in place when capacity is above 8 and size is at most 25/32 of
                        // capacity. Capacity 15 with 11 entries gives 352 ≤ 375 and stays, while
                        // 12 entries give 384 and the table grows. Capacity 7 always grows.
                        if (this.capacity > 8
                                && Long.compareUnsigned(UnsignedLongs.times(this.size, 32L), UnsignedLongs.times(this.capacity, 25L)) <= 0) {
                            long[] table = this.metadata;
                            int capacity = this.capacity;
                            long[] keys = this.keys;
                            int[] values = this.values;
                            int groupCount = capacity + 7 >> 3;
                            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                                long deleted = table[groupIndex] & ScatterMapKt.BitmaskMsb;
                                // Rewrites each byte: full slots become 0xFE, and empty, deleted
                                // or sentinel slots become 0x80. Every 0xFE now marks a live entry
                                // waiting to be placed.
                                table[groupIndex] = 0xfefefefefefefefeL & ~deleted + (deleted >>> 7);
                            }
                            int lastIndex = ArraysKt.getLastIndex(table);
                            int sentinelIndex = lastIndex - 1;
                            // Restores the 0xFF sentinel in the top byte of the last real word,
                            // then refreshes the cloned group from word 0.
                            table[sentinelIndex] = table[sentinelIndex] & 0xffffffffffffffL | 0xff00000000000000L;
                            table[lastIndex] = table[0];
                            int current = 0;
                            while (current != capacity) {
                                int currentWord = current >> 3;
                                long currentGroup = table[currentWord];
                                int currentShift = (current & 7) << 3;
                                long currentValue = currentGroup >> currentShift & 0xffL;
                                // Only bytes still at 0xFE hold entries not yet placed; all other
                                // bytes are skipped.
                                if (currentValue == 128L || currentValue != 254L) {
                                    current++;
                                    continue;
                                }
                                int currentHash = Long.hashCode(keys[current]) * ScatterMapKt.MurmurHashC1;
                                int currentSpread = currentHash ^ currentHash << 16;
                                int currentHash1 = currentSpread >>> 7;
                                int target = findFirstAvailableSlot(currentHash1);
                                int probeStart = currentHash1 & capacity;
                                // If the entry's slot and the first free slot lie in the same
                                // eight-slot group counted from its probe start, the entry stays
                                // where it is and only gets its tag back.
                                if ((target - probeStart & capacity) / 8 == (current - probeStart & capacity) / 8) {
                                    table[currentWord] = (long) (currentSpread & 0x7f) << currentShift
                                            | table[currentWord] & ~(255L << currentShift);
                                    // Keeps the cloned group after the sentinel in step with word
                                    // 0 after each change, with its top byte forced to 0x80.
                                    table[ArraysKt.getLastIndex(table)] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    current++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetGroup = table[targetWord];
                                int targetShift = (target & 7) << 3;
                                // When the target is empty, the entry moves there and its old slot
                                // becomes empty.
                                if ((targetGroup >> targetShift & 0xffL) == 128L) {
                                    table[targetWord] = targetGroup & ~(255L << targetShift)
                                            | (long) (currentSpread & 0x7f) << targetShift;
                                    table[currentWord] = table[currentWord] & ~(255L << currentShift) | 128L << currentShift;
                                    keys[target] = keys[current];
                                    keys[current] = 0L;
                                    values[target] = values[current];
                                    values[current] = 0;
                                } else {
                                    // When the target holds another unplaced entry, the two are
                                    // swapped and the target is tagged. current-- makes the loop
                                    // revisit this slot to place the entry swapped in.
                                    table[targetWord] = (long) (currentSpread & 0x7f) << targetShift
                                            | targetGroup & ~(255L << targetShift);
                                    long swapKey = keys[target];
                                    keys[target] = keys[current];
                                    keys[current] = swapKey;
                                    int swapValue = values[target];
                                    values[target] = values[current];
                                    values[current] = swapValue;
                                    current--;
                                }
                                table[ArraysKt.getLastIndex(table)] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                current++;
                            }
                            growthDelta = 1;
                            // With no deleted slots left, the budget is recomputed from the live
                            // size alone.
                            this.growthLeft = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
                        } else {
                            growthDelta = 1;
                            // Otherwise the table grows to the next capacity. Every full slot of
                            // the old arrays is reinserted by hash, and deleted slots are dropped.
                            int newCapacity = ScatterMapKt.nextCapacity(this.capacity);
                            long[] previousMetadata = this.metadata;
                            long[] previousKeys = this.keys;
                            int[] previousValues = this.values;
                            int previousCapacity = this.capacity;
                            allocateTable(newCapacity);
                            long[] newMetadata = this.metadata;
                            long[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newMask = this.capacity;
                            for (int i = 0; i < previousCapacity; i++) {
                                if ((previousMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    long previousKey = previousKeys[i];
                                    int previousHash = Long.hashCode(previousKey) * ScatterMapKt.MurmurHashC1;
                                    int previousSpread = previousHash ^ previousHash << 16;
                                    int newIndex = findFirstAvailableSlot(previousSpread >>> 7);
                                    int newWord = newIndex >> 3;
                                    int newShift = (newIndex & 7) << 3;
                                    // Writes the tag and copies its word to the mirror position,
                                    // in the same way as markDeleted.
                                    newMetadata[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newWord] =
                                            newMetadata[newWord] & ~(255L << newShift)
                                                    | (long) (previousSpread & 0x7f) << newShift;
                                    newKeys[newIndex] = previousKey;
                                    newValues[newIndex] = previousValues[i];
                                }
                            }
                        }
                        // The table has changed, so the free slot for the new key is looked up
                        // again.
                        slot = findFirstAvailableSlot(hash1);
                    } else {
                        growthDelta = 1;
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] table = this.metadata;
                    int slotWord = slot >> 3;
                    long slotGroup = table[slotWord];
                    int slotShift = (slot & 7) << 3;
                    // Only filling an empty 0x80 slot draws on growthLeft; a reused 0xFE slot
                    // leaves the budget unchanged.
                    this.growthLeft = growth - ((slotGroup >> slotShift & 0xffL) != 128L ? 0 : growthDelta);
                    int capacity = this.capacity;
                    table[(slot - 7 & capacity) + (capacity & 7) >> 3] = table[slotWord] =
                            slotGroup & ~(255L << slotShift) | hash2Long << slotShift;
                    // Stores the new slot complemented, which makes it negative; the flip below
                    // restores it, while a found key arrives with a non-negative index and is left
                    // as is.
                    index = ~slot;
                }
                if (index < 0) {
                    index ^= 0xffffffff;
                }
                // The same write serves both cases: a new entry, or an existing key whose value is
                // replaced.
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    /**
     * Returns the stored value when the key is present. Otherwise it invokes defaultValue once,
     * inserts the result and returns it; insert searches for the key again instead of reusing this
     * index.
     */
    public final int getOrPut(long key, Function0<Integer> defaultValue) {
        int index = findKeyIndex(key);
        if (index < 0) {
            int intValue = defaultValue.invoke().intValue();
            insert(intValue, key);
            return intValue;
        }
        return this.values[index];
    }

    /**
     * Deletes from this map every key of set that is present here and ignores the rest, walking
     * set's own metadata group by group.
     */
    public final void minusAssign(LongSet set) {
        long[] elements = set.elements;
        long[] metadata = set.metadata;
        // The final word is the cloned group, so only groups 0 to length-2 are scanned; a metadata
        // array shorter than two words has nothing to scan.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long word = metadata[group];
            // Skips any group whose eight bytes are all empty or deleted.
            if ((((~word) << 7) & word & ScatterMapKt.BitmaskMsb) != ScatterMapKt.BitmaskMsb) {
                // Scans 8 slots per group but only 7 in the last group, leaving out the sentinel;
                // capacity 15 gives 8 + 7 = 15 slots.
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // A byte below 128 is a full slot; after each slot the word shifts right so
                    // the next slot's byte comes to the bottom.
                    if ((255 & word) < 128) {
                        int index = findKeyIndex(elements[(group << 3) + slot]);
                        if (index >= 0) {
                            markDeleted(index);
                        }
                    }
                    word >>= 8;
                }
                // Only the last group scans fewer than 8 slots, so this ends the walk after it.
                if (slotCount != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            } else {
                group++;
            }
        }
    }

    /**
     * Removes each listed key that is present and skips the ones that are missing.
     */
    public final void minusAssign(long[] keys) {
        for (long key : keys) {
            int index = findKeyIndex(key);
            if (index >= 0) {
                markDeleted(index);
            }
        }
    }

    /**
     * Reads only the first _size entries of content, since the backing array may be longer.
     */
    public final void minusAssign(LongList elements) {
        long[] content = elements.content;
        int count = elements._size;
        for (int i = 0; i < count; i++) {
            long key = content[i];
            int index = findKeyIndex(key);
            if (index >= 0) {
                markDeleted(index);
            }
        }
    }

    /**
     * Behaves the same as putAll.
     */
    public final void plusAssign(LongSetBase from) {
        putAll(from);
    }

    /**
     * Copies every full slot of from into this map through insert, so keys already here take
     * from's values. It uses the same group walk as minusAssign.
     */
    public final void putAll(LongSetBase from) {
        long[] keys = from.keys;
        int[] values = from.values;
        long[] metadata = from.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long word = metadata[group];
            if ((((~word) << 7) & word & ScatterMapKt.BitmaskMsb) != ScatterMapKt.BitmaskMsb) {
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((255 & word) < 128) {
                        int index = (group << 3) + slot;
                        insert(values[index], keys[index]);
                    }
                    word >>= 8;
                }
                if (slotCount != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            } else {
                group++;
            }
        }
    }

    /**
     * Calls predicate with the boxed key and value of each full slot and deletes the entry when it
     * returns true. markDeleted only rewrites bytes in place, and the group was copied into word
     * before the inner loop, so deleting does not change what the scan reads.
     */
    public final void removeIf(Function2<? super Long, ? super Integer, Boolean> predicate) {
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long word = metadata[group];
            if ((((~word) << 7) & word & ScatterMapKt.BitmaskMsb) != ScatterMapKt.BitmaskMsb) {
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((255 & word) < 128) {
                        int index = (group << 3) + slot;
                        if (predicate.invoke(Long.valueOf(this.keys[index]), Integer.valueOf(this.values[index])).booleanValue()) {
                            markDeleted(index);
                        }
                    }
                    word >>= 8;
                }
                if (slotCount != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            } else {
                group++;
            }
        }
    }
}
