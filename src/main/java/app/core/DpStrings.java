/*
 * Appends the value followed by ".dp", or "Dp.Unspecified" when the value is NaN, then appends
 * text.
 */
package app.core;

public final class DpStrings {
    public static void append(float value, StringBuilder builder, String text) {
        builder.append(Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp").append(text);
    }
}
