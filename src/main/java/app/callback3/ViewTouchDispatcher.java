/*
 * Touch listener that returns the result of cb$h.a for kind 0 and of r7.a for any other kind,
 * passing the view and event through unchanged.
 */
package app.callback3;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.cb$h;
import com.inmobi.media.r7;

public final class ViewTouchDispatcher implements View.OnTouchListener {
    public final int kind;

    public ViewTouchDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return kind == 0 ? cb$h.a(view, motionEvent) : r7.a(view, motionEvent);
    }
}
