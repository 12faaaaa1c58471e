/*
 * Message class whose dispatch answers numbered requests from ProtoMessageBase. Depending on the
 * number it returns an initialized flag, a schema descriptor, a new instance, a builder, or the
 * default instance registered at class load.
 */
package app.ui;

public final class ProtoConfigMessage extends ProtoMessageBase {
    private int bitField0;
    private float scaleX;
    private float rotation;
    private float pivotY;
    private ConfigTransform transform;
    private int visibility;
    private int shape;
    private float scaleY;
    private float alpha;
    private float pivotX;
    private float elevation;

    private static final ProtoConfigMessage defaultInstance = new ProtoConfigMessage();

    @Override
    public final Object dispatch(int method, ProtoMessageBase message) {
        // Requests are 1-based. dispatch(1) returns byte 1, dispatch(4) returns a fresh message,
        // dispatch(6) returns the shared default, and dispatch(2) or any number outside 1 to 6
        // returns null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                // The schema objects place the two ConfigFieldVerifiers at positions 5 and 7 among
                // the field entries.
                Object[] objects = {"", "", "", "", "", ConfigFieldVerifiers.primaryVerifier, "", ConfigFieldVerifiers.secondaryVerifier, "", "", "", "", ""};
                return new ProtoSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        ProtoMessageBase.registerDefault(ProtoConfigMessage.class, defaultInstance);
    }
}
