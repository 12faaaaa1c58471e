/*
 * Tests LongIntMap, which maps long keys to int values. getOrPut inserts only missing keys and
 * grows the table; plusAssign copies and overwrites entries; minusAssign removes keys given as a
 * set, array or list; and removeIf frees slots that later inserts reuse. A negative capacity is
 * refused. Values are read through findKeyIndex and the values array. TextChange equality and
 * hashing and the CancellationException builder are checked too.
 */
package app.ui;

import static org.junit.Assert.*;

import java.util.concurrent.CancellationException;

import androidx.collection.LongListKt;
import androidx.collection.LongSetKt;

import org.junit.Test;

public class CollectionsTest {
    /**
     * Inserts count keys spaced 7919 apart, mapping key i*7919 to i, so every key is distinct.
     */
    private static LongIntMap mapOf(LongIntMap map, int count) {
        for (int i = 0; i < count; i++) {
            int value = i;
            map.getOrPut(i * 7919L, () -> value);
        }
        return map;
    }

    private static int get(LongIntMap map, long key) {
        int index = map.findKeyIndex(key);
        // findKeyIndex gives a negative index for a missing key, reported here as -1. Otherwise
        // the value sits at that index in values.
        return index < 0 ? -1 : map.values[index];
    }

    @Test
    public void getOrPutGrowsAndKeepsFirstValues() {
        LongIntMap map = mapOf(new LongIntMap(), 100);
        for (int i = 0; i < 100; i++) {
            // An existing key keeps its first value; the -1 lambda is not used because the key is
            // found.
            assertEquals(i, map.getOrPut(i * 7919L, () -> -1));
        }
        assertEquals(100, map.size);
    }

    @Test
    public void plusAssignCopiesAndOverwrites() {
        LongIntMap map = mapOf(new LongIntMap(), 3);
        LongIntMap other = new LongIntMap();
        other.getOrPut(7919L, () -> 50);
        other.getOrPut(-5L, () -> 60);
        // The map holds 0, 7919 and 15838. other adds 7919 with 50 and the new key -5 with 60, so
        // the size becomes 4, 7919 is overwritten and 0 keeps its value.
        map.plusAssign(other);
        assertEquals(4, map.size);
        assertEquals(0, get(map, 0L));
        assertEquals(50, get(map, 7919L));
        assertEquals(60, get(map, -5L));
    }

    @Test
    public void minusAssignRemovesKeysOfSetArrayAndList() {
        LongIntMap map = mapOf(new LongIntMap(), 10);
        // 12345 is not a key, so it removes nothing. The keys for 0 to 4 are removed through the
        // three overloads, which leaves 5 entries.
        map.minusAssign(LongSetKt.longSetOf(0L, 7919L, 12345L));
        map.minusAssign(new long[] {2 * 7919L});
        map.minusAssign(LongListKt.longListOf(3 * 7919L, 4 * 7919L));
        assertEquals(5, map.size);
        for (int i = 0; i < 10; i++) {
            assertEquals(i < 5 ? -1 : i, get(map, i * 7919L));
        }
    }

    @Test
    public void removeIfThenInsertsReuseTheTable() {
        // The map is built with capacity 13 and given 14 inserts. removeIf keeps only the values
        // 12 and 13, and 30 further inserts then bring the size to 32.
        LongIntMap map = mapOf(new LongIntMap(13), 14);
        map.removeIf((key, value) -> value < 12);
        assertEquals(2, map.size);
        for (int i = 100; i < 130; i++) {
            int value = i;
            map.getOrPut(i * 7919L, () -> value);
        }
        assertEquals(32, map.size);
        assertEquals(-1, get(map, 0L));
        assertEquals(13, get(map, 13 * 7919L));
        assertEquals(129, get(map, 129 * 7919L));
    }

    @Test
    public void negativeCapacityIsRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new LongIntMap(-1));
        assertEquals("Capacity must be a positive value.", e.getMessage());
    }

    @Test
    public void textChangeEqualsHashCodeAndToString() {
        TextChange change = new TextChange(1, 2, 3, 4);
        assertEquals(change, change.copy(1, 2, 3, 4));
        assertNotEquals(change, new TextChange(1, 2, 3, 5));
        // The hash folds the four fields with multiplier 31 in order: ((1*31+2)*31+3)*31+4 =
        // 31810.
        assertEquals(((1 * 31 + 2) * 31 + 3) * 31 + 4, change.hashCode());
        assertEquals("Change(preStart=12, originalStart=3, originalEnd=4)", change.toString());
    }

    @Test
    public void cancellationExceptionCarriesMessageAndCause() {
        Throwable cause = new IllegalStateException();
        // The builder keeps both the message and the exact cause object.
        CancellationException e = CoroutineExceptionsKt.CancellationException("stopped", cause);
        assertEquals("stopped", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
