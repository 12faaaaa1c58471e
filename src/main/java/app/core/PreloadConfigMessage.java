/*
 * Protobuf-lite style message holding a string, a double and an object list. One default instance
 * is built and registered with ProtoMessage when the class loads. dispatch answers the generic
 * runtime's requests with that instance, new instances, a builder or layout data.
 */
package app.core;

public final class PreloadConfigMessage extends ProtoMessage {
    private static final PreloadConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String stringField;
    private double doubleField;
    private ObjectListField listField;

    static {
        PreloadConfigMessage defaultInstance = new PreloadConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(PreloadConfigMessage.class, defaultInstance);
    }

    public PreloadConfigMessage() {
        this.stringField = "";
        // The double defaults to 1.0 rather than 0. The string starts empty, and the list starts
        // as the shared empty list.
        this.doubleField = 1.0;
        this.listField = ObjectListFieldImpl.EMPTY;
    }

    @Override
    public final Object dispatch(int methodToInvoke, ProtoMessage arg) {
        // The code is shifted down by one. Method code 1 returns byte 1, 3 returns the layout, 4 a
        // new message, 5 a builder seeded with the default instance, and 6 the default instance.
        // Code 2 and any unknown code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PreloadConfigMessage();
            case 4:
                return new PreloadConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
