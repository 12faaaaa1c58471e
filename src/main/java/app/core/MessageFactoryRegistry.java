/*
 * Combines several MessageLayoutFactory instances and delegates each request to the first one, in
 * array order, that supports the message type.
 */
package app.core;

public final class MessageFactoryRegistry implements MessageLayoutFactory {
    /**
     * Must be assigned before either method runs. A null array makes both loops throw
     * NullPointerException.
     */
    public MessageLayoutFactory[] factories;

    @Override
    public final MessageLayoutInfo getFactory(Class messageType) {
        for (MessageLayoutFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.getFactory(messageType);
            }
        }
        // Reached only when no factory supports the type. ErrorUtil.fail receives the type's name,
        // and null is returned if that call returns.
        ErrorUtil.fail("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (MessageLayoutFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
