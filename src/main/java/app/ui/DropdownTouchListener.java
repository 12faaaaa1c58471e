/*
 * Touch listener for a ListPopupWindow. A press inside the showing popup posts a delayed task, and
 * a release cancels any pending one.
 */
package app.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final ListPopupWindow listPopupWindow;

    public DropdownTouchListener(ListPopupWindow listPopupWindow) {
        this.listPopupWindow = listPopupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DelayedPopupTask resizeTask = listPopupWindow.Z;
        Handler handler = listPopupWindow.d0;
        PopupWindow popupWindow = listPopupWindow.h0;
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Posts only for ACTION_DOWN while the popup exists and is showing, with the touch in [0,
        // width) by [0, height). For example, on a 300 by 200 popup a press at (300, 50) falls
        // outside and posts nothing.
        if (action != MotionEvent.ACTION_DOWN || popupWindow == null || !popupWindow.isShowing() || x < 0 || x >= popupWindow.getWidth() || y < 0 || y >= popupWindow.getHeight()) {
            if (action == MotionEvent.ACTION_UP) {
                handler.removeCallbacks(resizeTask);
            }
        } else {
            // The task runs 250 ms after the press unless an ACTION_UP removes it first.
            handler.postDelayed(resizeTask, 250L);
        }
        // Returns false so the event is not consumed and still reaches the view's own touch
        // handling.
        return false;
    }
}
