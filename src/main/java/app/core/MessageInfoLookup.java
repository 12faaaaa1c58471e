package app.core;

// Gives a message class the info its default instance builds (dynamicMethod 3).
public final class MessageInfoLookup implements MessageLayoutFactory {
    @Override
    public MessageLayoutInfo getFactory(Class messageType) {
        return (MessageLayoutInfo) LiteMessage.defaultInstanceOf(messageType).dynamicMethod(3, null);
    }

    @Override
    public boolean isSupported(Class messageType) {
        return LiteMessage.class.isAssignableFrom(messageType);
    }
}
