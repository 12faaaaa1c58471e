package app.ui;

import android.content.ServiceConnection;

public interface BoundServiceConnection extends ServiceConnection {
}
