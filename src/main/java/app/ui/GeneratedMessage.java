package app.ui;

import app.core.LiteMessage;

public abstract class GeneratedMessage extends LiteMessage {
    public abstract Object dynamicMethod(int method, GeneratedMessage message);

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        return dynamicMethod(method, (GeneratedMessage) message);
    }
}
