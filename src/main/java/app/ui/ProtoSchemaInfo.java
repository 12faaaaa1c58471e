/*
 * Narrows MessageInfo's constructor to a ProtoMessageBase default instance; info and objects pass
 * through.
 */
package app.ui;

import app.core.MessageInfo;

public final class ProtoSchemaInfo extends MessageInfo {
    public ProtoSchemaInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
