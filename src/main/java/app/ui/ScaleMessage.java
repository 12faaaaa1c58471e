/*
 * Message type with an int count and a float scale. Its single default instance is registered with
 * GeneratedMessage when the class loads, and dispatch answers the numbered requests from the base
 * class.
 */
package app.ui;

public final class ScaleMessage extends GeneratedMessage {
    private static final ScaleMessage DEFAULT_INSTANCE;
    // Message fields, accessed through the message schema rather than directly.
    private int count;
    private float scale;

    static {
        DEFAULT_INSTANCE = new ScaleMessage();
        GeneratedMessage.registerDefaultInstance(ScaleMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessage other) {
        // Method 1 returns byte 1, method 3 schema info on the default instance, method 4 a new
        // empty message, method 5 a builder over the default instance, and method 6 the default
        // itself. Method 2 and any other number return null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (ordinal == 3) {
            return new ScaleMessage();
        }
        if (ordinal == 4) {
            return new ScaleMessageBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
