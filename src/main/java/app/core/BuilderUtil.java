/*
 * Appends first, separator, second and suffix to the given builder and returns all of its text,
 * earlier content included; on an empty builder, 3, "x", 4, "" gives "3x4".
 */
package app.core;

public final class BuilderUtil {
    public static String appendAndBuild(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }
}
