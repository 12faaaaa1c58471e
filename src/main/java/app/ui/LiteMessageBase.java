/*
 * Message base whose dispatch receives messages already cast to LiteMessageBase.
 */
package app.ui;

import app.core.DispatchingMessage;

public abstract class LiteMessageBase extends DispatchingMessage<LiteMessageBase> {
}
