package app.ui;

import app.core.DescriptorUtils;
import kotlin.Pair;

public final class Chains extends DescriptorUtils {
    public static Pair<Class<?>, Object> link(Class<?> type, Object inner) {
        return withAnnotation(type, inner);
    }

    public static Pair<Integer, Object> withIndex(Object inner, int index) {
        return withTag(inner, index);
    }
}
