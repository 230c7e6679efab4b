/*
 * Returns true for every touch, consuming it so the view's own touch handling does not run.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

/** 拦截所有触摸事件 */
public final class PadTouchBlocker implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
