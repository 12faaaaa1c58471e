/*
 * Connects a MultiInstanceClient to Room's multi-instance invalidation service. On connect it
 * resolves the binder to a MultiInstanceService, stores it on the client and queues the client's
 * setup runnable. On disconnect it queues observer removal and clears the stored service.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class MultiInstanceServiceConnection implements ServiceConnection {
    public final MultiInstanceClient tracker;

    public MultiInstanceServiceConnection(MultiInstanceClient tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // These getClass calls throw a NullPointerException at once on a null name or binder.
        name.getClass();
        service.getClass();
        MultiInstanceService proxy;
        int i = InvalidationServiceStub.value;
        IInterface queryLocalInterface = service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
        // A binder living in this process returns its local object, which is used directly.
        // Otherwise the raw binder is wrapped in a proxy.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceService)) {
            MultiInstanceServiceProxy serviceProxy = new MultiInstanceServiceProxy();
            proxy = serviceProxy;
            serviceProxy.remote = service;
        } else {
            proxy = (MultiInstanceService) queryLocalInterface;
        }
        // The service is stored before the setup runnable is queued, so that runnable can read it.
        this.tracker.service = proxy;
        this.tracker.getExecutor().execute(this.tracker.getSetUpRunnable());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        name.getClass();
        this.tracker.getExecutor().execute(this.tracker.getRemoveObserverRunnable());
        this.tracker.service = null;
    }
}
