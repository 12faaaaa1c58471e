/*
 * Always throws UnsupportedOperationException with no message and never returns normally.
 */
package app.core;

public final class Checks {
    public static void rejectMutation() {
        throw new UnsupportedOperationException();
    }
}
