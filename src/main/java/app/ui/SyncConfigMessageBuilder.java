/*
 * A MessageBuilder restricted to a LiteMessageBase default instance.
 */
package app.ui;

import app.core.MessageBuilder;

public final class SyncConfigMessageBuilder extends MessageBuilder {
    public SyncConfigMessageBuilder(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
