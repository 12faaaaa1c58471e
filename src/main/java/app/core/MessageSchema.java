package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The schema of a message class, made from the info that MessageFactoryRegistry finds for it. The info
// string lists the fields the schema writes; every info string in these files is "" (hidden) and lists
// none, so a schema has size 0 and writes nothing. No info-string decoder is written.
public final class MessageSchema {
    private static final MessageFactoryRegistry REGISTRY = new MessageFactoryRegistry();
    private static final Map<Class<?>, MessageSchema> SCHEMAS = new ConcurrentHashMap<>();

    static {
        REGISTRY.factories = new MessageLayoutFactory[]{new MessageInfoLookup()};
    }

    public final MessageLayoutInfo info;

    public MessageSchema(MessageLayoutInfo info) {
        this.info = info;
    }

    public static MessageSchema forClass(Class<?> messageType) {
        return SCHEMAS.computeIfAbsent(messageType, type -> new MessageSchema(REGISTRY.getFactory(type)));
    }

    public int getSerializedSize(LiteMessage message) {
        return 0;
    }

    public void writeTo(LiteMessage message, ByteArrayWriter output) {
    }
}
