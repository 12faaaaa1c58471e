/*
 * Keeps log lines in an in-memory list as "LEVEL: message". addScriptLog uses INFO, so "done" is
 * stored as "INFO: done".
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class LogManager {
    public final List<String> logs = new ArrayList<>();

    public static void addScriptLog(LogManager manager, String message) {
        manager.addCurrentScriptLog(message, LogLevel.INFO);
    }

    public void addCurrentScriptLog(String message, LogLevel level) {
        logs.add(level + ": " + message);
    }
}
