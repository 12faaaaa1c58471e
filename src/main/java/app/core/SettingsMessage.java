/*
 * Protobuf-lite style message with two ints, two int lists and an enum list. One default instance
 * is built and registered with ProtoMessage at class load. dispatch answers generic runtime
 * requests the same way the other messages do.
 */
package app.core;

public final class SettingsMessage extends ProtoMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int intField1;
    private IntListField listField1;
    private int intField2;
    private EnumListField enumField;
    private IntListField listField2;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(SettingsMessage.class, defaultInstance);
    }

    public SettingsMessage() {
        // Both int fields start at -1 instead of zero.
        this.intField1 = -1;
        this.intField2 = -1;
        this.listField1 = IntListFieldImpl.EMPTY;
        this.enumField = EnumListFieldImpl.EMPTY;
        // listField2 starts as the very same empty list object as listField1, not a separate one.
        this.listField2 = this.listField1;
    }

    @Override
    public final Object dispatch(int methodToInvoke, ProtoMessage arg) {
        // Shifted by one. Code 1 returns byte 1, 3 the layout, 4 a new message, 5 a builder over
        // the default instance, and 6 the default instance. Code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
