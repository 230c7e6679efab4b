/*
 * Turns a press on a pad button into a click: on ACTION_DOWN (0) it calls performClick, so the
 * click fires on press rather than on release.
 */
package app.callback2;

import android.view.MotionEvent;
import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton;

public final class ClickOnTouchListener implements View.OnTouchListener {
    public final PadButton button;

    public ClickOnTouchListener(PadButton padButton) {
        this.button = padButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns true for every event, which consumes the whole gesture so the view's own touch
        // handling never runs.
        if (motionEvent.getAction() == 0) {
            View view2 = this.button;
            if (view2 != null) {
                view2.performClick();
            }
            return true;
        }
        return true;
    }
}
