/*
 * Narrows MessageInfo's constructor so the default instance must be a GeneratedMessage; info and
 * objects pass through unchanged.
 */
package app.ui;

import app.core.MessageInfo;

public final class MessageSchemaInfo extends MessageInfo {
    public MessageSchemaInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
