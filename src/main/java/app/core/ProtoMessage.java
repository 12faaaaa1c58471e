package app.core;

public abstract class ProtoMessage extends LiteMessage {
    public static void registerDefault(Class<?> type, ProtoMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object dispatch(int method, ProtoMessage message);

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        return dispatch(method, (ProtoMessage) message);
    }
}
