/*
 * Appends each part to the builder in order; an empty array leaves the builder unchanged.
 */
package app.ui;

public final class StringBuilders {
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
