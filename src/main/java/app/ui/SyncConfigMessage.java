/*
 * Lite message holding a name, a description, an optional options message, four repeated lists and
 * a summary. Its dispatch serves numbered requests and keeps a memoized initialization byte that
 * one request sets and another reads back.
 */
package app.ui;

public final class SyncConfigMessage extends LiteMessageBase implements LiteMessageContract {
    private static final SyncConfigMessage defaultInstance = new SyncConfigMessage();

    private int bitField0;
    private String name = "";
    private String description = "";
    private SyncOptions options;

    /**
     * The lists start as the shared empty ProtoList, so an untouched message returns that list
     * rather than null.
     */
    private ProtoList firstItems = ProtoListDefaults.EMPTY;
    private ProtoList secondItems = ProtoListDefaults.EMPTY;
    private ProtoList thirdItems = ProtoListDefaults.EMPTY;
    private ProtoList fourthItems = ProtoListDefaults.EMPTY;
    private String summary = "";
    /**
     * Starts at 2 and changes only through dispatch, which stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public static SyncConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dispatch(int method, LiteMessageBase message) {
        // The case label decides, not the order the cases appear in. For example, dispatch(1)
        // returns the stored byte (2 on a new message), dispatch(2, null) stores 0 and returns
        // null, and any number outside 1 to 6 also takes that storing branch.
        switch (method - 1) {
            case 3:
                return new SyncConfigMessage();
            case 0: {
                return memoizedIsInitialized;
            }
            case 1:
            default:
                memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                // The schema objects include the SyncItemMessage, SyncDetailMessage and
                // SyncExtraMessage classes among the field entries.
                Object[] objects = {"", "", "", "", "", SyncItemMessage.class, "", SyncDetailMessage.class, "", "", SyncExtraMessage.class, ""};
                return new LiteSchemaInfo(defaultInstance, "", objects);
            }
            case 4:
                return new SyncConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }

    static {
        LiteMessageBase.registerDefault(SyncConfigMessage.class, defaultInstance);
    }

    /**
     * When options is unset, this returns the SyncOptions default instance instead of null.
     */
    public final SyncOptions getOptions() {
        SyncOptions result = this.options;
        if (result == null) {
            result = SyncOptions.getDefaultInstance();
        }
        return result;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final ProtoList getFourthItems() {
        return this.fourthItems;
    }

    public final ProtoList getSecondItems() {
        return this.secondItems;
    }

    public final ProtoList getFirstItems() {
        return this.firstItems;
    }

    public final ProtoList getThirdItems() {
        return this.thirdItems;
    }
}
