/*
 * Base message type with a process-wide ConcurrentHashMap of default instances keyed by class.
 * Size and writing both go through the MessageSchema cached for the runtime class. Subclasses
 * implement dynamicMethod, which callers invoke with small integer codes.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage extends SerializableMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static LiteMessage defaultInstanceOf(Class<?> type) {
        LiteMessage instance = DEFAULT_INSTANCES.get(type);
        // On a miss, initializes the class through Class.forName so that its static initializer
        // can register an instance, then looks again. If initialization registers nothing, the
        // result is null.
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        return instance;
    }

    public abstract Object dynamicMethod(int method, LiteMessage message);

    public int getSerializedSize() {
        return computeSize(MessageSchema.forClass(getClass()));
    }

    @Override
    public int computeSize(MessageSchema schema) {
        // Stores the size in the inherited cachedSize before returning it.
        cachedSize = schema.getSerializedSize(this);
        return cachedSize;
    }

    public void writeTo(ByteArrayWriter output) {
        MessageSchema.forClass(getClass()).writeTo(this, output);
    }
}
