package app.core;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

// Builds nested descriptor chains: each step pairs a type or an index with the step it wraps.
public class DescriptorUtils {
    public static Pair<Class<?>, Object> withAnnotation(Class<?> type, Object inner) {
        return new Pair<>(type, inner);
    }

    public static Pair<Integer, Object> withTag(Object inner, int index) {
        return new Pair<>(index, inner);
    }

    public static Map<Class<?>, Object> build(Pair<Class<?>, Object> chain) {
        return MapsKt.mapOf(chain);
    }
}
