/*
 * Lite protocol message holding script settings: numbers, flags, byte sequences, five repeated
 * lists, two strings and nested messages. Its fields start from shared empty defaults, and
 * dynamicMethod answers the runtime's numbered requests for the initialization state, the schema,
 * a new instance, a builder or the default instance.
 */
package app.core;

public final class ScriptConfigMessage extends LiteMessage {
    private static final ScriptConfigMessage DEFAULT_INSTANCE;
    private int indexValue_;
    private float weightA_;
    private int countA_;
    private int countB_;
    private int bits_;
    private OptionMessage optionValue_;
    private NestedMessage headerValue_;
    private NestedMessage detailValue_;
    private boolean enabledFlag_;
    private int sizeValue_;
    private float ratioU_;
    private float ratioV_;
    private float ratioW_;
    private int levelValue_;
    private boolean pinned_;
    private float weightB_;
    /**
     * Memoized initialization state: it starts at 2, request 1 returns it, and request 2 sets it
     * to 0 or 1.
     */
    private byte memoizedState = 2;
    private ByteSequence policy_ = ByteSequence.EMPTY;
    private ByteSequence defaultPolicy_ = ByteSequence.EMPTY;
    private ProtoList listA_ = ProtoArrayList.EMPTY;
    private ProtoList listB_;
    private ProtoList listC_;
    private ProtoList listD_;
    private ProtoList listE_;
    private String nameValue_;
    private String labelValue_;
    private int mode_ = 1;
    private IndexList mapValue_ = IndexArrayList.EMPTY;
    private ValueList enumValue_ = ValueArrayList.EMPTY;

    static {
        DEFAULT_INSTANCE = new ScriptConfigMessage();
        LiteMessage.registerDefaultInstance(ScriptConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ScriptConfigMessage() {
        // The four later lists start as the same empty list as listA_.
        this.listB_ = this.listA_;
        this.listC_ = this.listA_;
        this.listD_ = this.listA_;
        this.listE_ = this.listA_;
        this.nameValue_ = "";
        this.labelValue_ = "";
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        // Subtracting one maps request 1 to case 0; request 2 and any number without a case fall
        // through to default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedState);
            case 2:
                // Schema info built from the default instance, with nested message classes and
                // EnumAcceptors.DEFAULT placed among its entries.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ItemMessage.class, "", "", "", EntryMessage.class, "", "", NestedMessage.class, "", RecordMessage.class, "", "", EnumAcceptors.DEFAULT, "", "", "", "", "", NestedMessage.class, "", "", "", "", "", "", ""});
            case 3:
                return new ScriptConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                // A null message stores 0 and any other message stores 1; nothing is returned.
                this.memoizedState = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
