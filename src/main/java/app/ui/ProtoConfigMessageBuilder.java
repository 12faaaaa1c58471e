/*
 * A MessageBuilder whose constructor accepts only a ProtoMessageBase as the default instance.
 */
package app.ui;

import app.core.MessageBuilder;

public final class ProtoConfigMessageBuilder extends MessageBuilder {
    public ProtoConfigMessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
