/*
 * Message base whose dispatch receives ProtoMessage arguments.
 */
package app.core;

public abstract class ProtoMessage extends DispatchingMessage<ProtoMessage> {
}
