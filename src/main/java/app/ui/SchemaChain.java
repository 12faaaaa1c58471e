/*
 * Static entry points for three DescriptorUtils helpers: wrap calls withAnnotation, withIndex
 * calls withTag, and register builds a map keyed by class from a chain.
 */
package app.ui;

import app.core.DescriptorUtils;
import java.util.Map;
import kotlin.Pair;

public final class SchemaChain extends DescriptorUtils {
    public static Pair<Class<?>, Object> wrap(Class<?> type, Object inner) {
        return withAnnotation(type, inner);
    }

    public static Pair<Integer, Object> withIndex(Object inner, int index) {
        return withTag(inner, index);
    }

    public static Map<Class<?>, Object> register(Pair<Class<?>, Object> chain) {
        return build(chain);
    }
}
