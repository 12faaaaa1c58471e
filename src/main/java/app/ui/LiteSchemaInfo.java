/*
 * MessageInfo that accepts only a LiteMessageBase default instance, passing all arguments to
 * MessageInfo.
 */
package app.ui;

import app.core.MessageInfo;

public final class LiteSchemaInfo extends MessageInfo {
    public LiteSchemaInfo(LiteMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
