/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package app.ui;

public interface LiteMessageContract {
}
