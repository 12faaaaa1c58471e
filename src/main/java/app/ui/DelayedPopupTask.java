/*
 * A Runnable that resizes a PopupWindow to the stored height while keeping its current width; if
 * the popup is no longer showing, it does nothing.
 */
package app.ui;

import android.widget.PopupWindow;

public final class DelayedPopupTask implements Runnable {
    public final PopupWindow popupWindow;
    public final int height;

    public DelayedPopupTask(PopupWindow popupWindow, int height) {
        this.popupWindow = popupWindow;
        this.height = height;
    }

    @Override
    public void run() {
        if (popupWindow.isShowing()) {
            popupWindow.update(popupWindow.getWidth(), height);
        }
    }
}
