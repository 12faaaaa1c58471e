/*
 * Holds one static, mutable int shared by every caller that reads or writes it.
 */
package app.ui;

public final class InvalidationServiceStub {
    public static int value;
}
