/*
 * MessageInfo whose default instance must be a ProtoMessage.
 */
package app.core;

public final class MessageLayout extends MessageInfo {
    public MessageLayout(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
