/*
 * MessageBuilder over a ProtoMessage default instance, with nothing added.
 */
package app.core;

public final class SettingsMessageBuilder extends MessageBuilder {
    public SettingsMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
