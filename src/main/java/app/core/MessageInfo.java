/*
 * Bundles a default instance with its info string and object array, and implements
 * MessageLayoutInfo so that a MessageSchema can hold it.
 */
package app.core;

public class MessageInfo implements MessageLayoutInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
