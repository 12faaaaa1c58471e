/*
 * MessageBuilder over a ProtoMessage default instance, with nothing added.
 */
package app.core;

public final class PreloadConfigBuilder extends MessageBuilder {
    public PreloadConfigBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
