/*
 * Dismisses the record popup when a finger is lifted above the records panel, in the popup root's
 * coordinates.
 */
package app.musicpage;

import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.R;

public final class PopupOutsideTouchListener implements View.OnTouchListener {

    public final RecordPopup popup;

    public PopupOutsideTouchListener(RecordPopup popup) {
        this.popup = popup;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RecordPopup popup = this.popup;
        // Compares y against the panel's top edge. For example, with the top at 600, a release at
        // y = 400 dismisses the popup, while a release at y = 700 does not.
        int top = popup.root.findViewById(R.id.records_root).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
            popup.dismiss();
        }
        // Consumes every touch that reaches the root, including down and move events, so they do
        // not pass through to views underneath.
        return true;
    }
}
