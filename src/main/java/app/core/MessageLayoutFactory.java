/*
 * Looks up layout info for a message class and reports which classes it supports.
 */
package app.core;

public interface MessageLayoutFactory {
    MessageLayoutInfo getFactory(Class messageType);

    boolean isSupported(Class messageType);
}
