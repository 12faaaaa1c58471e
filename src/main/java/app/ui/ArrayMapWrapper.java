/*
 * Holds one raw-typed Android ArrayMap in a final field.
 */
package app.ui;

import android.util.ArrayMap;

public class ArrayMapWrapper {
    public final ArrayMap map;

    public ArrayMapWrapper(ArrayMap map) {
        this.map = map;
    }
}
