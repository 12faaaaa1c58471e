/*
 * A Binder interface with no methods beyond IInterface's asBinder.
 */
package app.ui;

import android.os.IInterface;

public interface MultiInstanceService extends IInterface {
}
