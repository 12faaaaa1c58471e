/*
 * Keeps a message's default instance and a working instance obtained from it through dynamicMethod
 * code 4.
 */
package app.core;

public class MessageBuilder {
    public final LiteMessage defaultInstance;
    protected LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }
}
