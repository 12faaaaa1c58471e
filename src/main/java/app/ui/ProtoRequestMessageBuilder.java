/*
 * A MessageBuilder whose constructor accepts only a ProtoMessageBase as the default instance.
 */
package app.ui;

import app.core.MessageBuilder;

public final class ProtoRequestMessageBuilder extends MessageBuilder {
    public ProtoRequestMessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
