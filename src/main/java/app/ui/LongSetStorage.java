package app.ui;

import androidx.collection.MutableLongSet;

// The storage of an androidx.collection long set, in the same table layout as LongIntMap.
public final class LongSetStorage {
    public final long[] elements;
    public final long[] metadata;

    public LongSetStorage(long... values) {
        MutableLongSet set = new MutableLongSet(values.length);
        set.addAll(values);
        this.elements = set.elements;
        this.metadata = set.metadata;
    }
}
