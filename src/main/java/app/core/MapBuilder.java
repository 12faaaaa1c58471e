package app.core;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MapBuilder {
    public static <K, V> Pair<K, V> pair(K key, V value) {
        return TuplesKt.to(key, value);
    }

    public static <K, V> Map<K, V> toMap(Pair<K, V> pair) {
        return MapsKt.mapOf(pair);
    }
}
