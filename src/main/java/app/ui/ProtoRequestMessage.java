/*
 * Message class with string, byte and nested RequestPart fields. Its dispatch maps 1-based request
 * numbers to an initialized flag, a schema descriptor, a new instance, a builder, or the default
 * instance registered at class load.
 */
package app.ui;

public final class ProtoRequestMessage extends ProtoMessageBase {
    private int bitField0;
    private ProtoBytes extra;
    private String target;
    private String id;
    private String source;
    private RequestPart footer;
    private String caption;
    private ProtoBytes subtitle;
    private RequestPart body;
    private ProtoBytes kind;
    private String title;
    private RequestPart trailer;
    private RequestPart header;

    private static final ProtoRequestMessage defaultInstance = new ProtoRequestMessage();

    @Override
    public final Object dispatch(int method, ProtoMessageBase message) {
        // For example, dispatch(5) reaches case 4 and returns a builder seeded with the default
        // instance; numbers outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new ProtoSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new ProtoRequestMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /**
     * Gives all five string fields and all three ProtoBytes fields non-null starting values. The
     * four RequestPart fields and the bit field keep their Java defaults of null and zero.
     */
    public ProtoRequestMessage() {
        ProtoBytes empty = ProtoBytes.EMPTY;
        this.id = "";
        this.kind = empty;
        this.title = "";

        this.subtitle = empty;
        this.caption = "";

        this.extra = empty;
        this.source = "";

        this.target = "";
    }

    static {
        ProtoMessageBase.registerDefault(ProtoRequestMessage.class, defaultInstance);
    }
}
