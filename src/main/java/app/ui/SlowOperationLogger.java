/*
 * Reports slow operations as one warning-level log line under the ExecutionGateService tag,
 * listing the operation, key, type and elapsed milliseconds.
 */
package app.ui;

import android.util.Log;

public final class SlowOperationLogger implements SlowOperationListener {

    @Override
    public void logSlowOperation(String operation, String key, String type, long elapsedMs) {
        // A null argument fails here with a NullPointerException before any text is built.
        operation.getClass();
        key.getClass();
        type.getClass();
        StringBuilder sb = new StringBuilder("Runtime gate slow operation: operation=");
        sb.append(operation);
        StringBuilders.appendAll(sb, ", key=", key, ", type=", type);
        sb.append(", elapsedMs=");
        sb.append(elapsedMs);
        Log.w("ExecutionGateService", sb.toString());
    }
}
