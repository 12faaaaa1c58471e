/*
 * Starts a new builder with prefix, then appends first, separator, second and suffix. For example,
 * "(", 1, ",", 2, ")" gives "(1,2)".
 */
package app.core;

public final class TextUtil {
    public static StringBuilder builderOf(String prefix, int first, int second, String separator, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(suffix);
        return builder;
    }
}
