/*
 * A MessageBuilder restricted to a GeneratedMessage default instance.
 */
package app.ui;

import app.core.MessageBuilder;

public final class ScaleMessageBuilder extends MessageBuilder {
    public ScaleMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
