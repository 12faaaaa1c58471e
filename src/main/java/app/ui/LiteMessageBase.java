package app.ui;

import app.core.LiteMessage;

public abstract class LiteMessageBase extends LiteMessage {
    public static void registerDefault(Class<?> type, LiteMessageBase defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object dispatch(int method, LiteMessageBase message);

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        return dispatch(method, (LiteMessageBase) message);
    }
}
