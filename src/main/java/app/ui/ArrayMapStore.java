/*
 * Pairs ArrayMapWrapper with an android.util.ArrayMap; create() builds one around a new, empty
 * map.
 */
package app.ui;

import android.util.ArrayMap;

public final class ArrayMapStore extends ArrayMapWrapper {
    public static ArrayMapStore create() {
        return new ArrayMapStore(new ArrayMap<>());
    }

    public ArrayMapStore(ArrayMap map) {
        super(map);
    }
}
