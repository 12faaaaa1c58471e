package app.ui;

import app.core.LiteMessage;

public abstract class ProtoMessageBase extends LiteMessage {
    public static void registerDefault(Class<?> type, ProtoMessageBase defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object dispatch(int method, ProtoMessageBase message);

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        return dispatch(method, (ProtoMessageBase) message);
    }
}
