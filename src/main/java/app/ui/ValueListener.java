/*
 * Callbacks taking a start time, a stop time and an enabled flag.
 */
package app.ui;

public interface ValueListener {
    void onStart(long time);

    void onStop(long time);

    void onToggle(boolean enabled);
}
