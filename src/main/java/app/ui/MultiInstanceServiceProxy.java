/*
 * Implements the service by returning whatever IBinder remote holds, which starts as null.
 */
package app.ui;

import android.os.IBinder;

public final class MultiInstanceServiceProxy implements MultiInstanceService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
