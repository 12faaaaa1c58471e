package app.core;

public final class DpStrings {
    public static void append(float value, StringBuilder builder, String text) {
        builder.append(value).append(".dp").append(text);
    }
}
