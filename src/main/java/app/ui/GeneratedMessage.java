/*
 * An abstract message type that fixes DispatchingMessage's type parameter to itself.
 */
package app.ui;

import app.core.DispatchingMessage;

public abstract class GeneratedMessage extends DispatchingMessage<GeneratedMessage> {
}
