/*
 * Casts the stored KeyEvent.Callback by kind and forwards the view and event. Kind 0 goes to
 * InMobiAdActivity.a and any other kind goes to q3.c, and the touch result they return is passed
 * back unchanged.
 */
package app.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.q3;

/**
 * A thin wrapper class that forwards {@link View.OnTouchListener#onTouch(View, MotionEvent)} calls.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ViewTouchListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: return InMobiAdActivity.a((InMobiAdActivity) target, view, motionEvent);
            default: return q3.c((q3) target, view, motionEvent);
        }
    }
}
