/*
 * Callback told of a slow operation: its name, key, type and elapsed milliseconds.
 */
package app.ui;

public interface SlowOperationListener {
    void logSlowOperation(String operation, String key, String type, long elapsedMs);
}
