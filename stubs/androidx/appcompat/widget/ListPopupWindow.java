/*
 * Stand-in for appcompat's ListPopupWindow (androidx.appcompat:appcompat, served only by Google's Maven):
 * just the fields that app.ui.DropdownTouchListener reads, under the names it reads them.
 */
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

import app.ui.DelayedPopupTask;

public class ListPopupWindow {
    public DelayedPopupTask Z;
    public Handler d0;
    public PopupWindow h0;
}
