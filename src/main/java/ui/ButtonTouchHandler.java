package ui;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.guide.GuideAdapter;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

/**
 * Posted on the pad screen's tap button (kind 0) once it is laid out: its height is taken from the
 * room left for the pads, and the third such measure lays the pad pages out.
 */
public final class ButtonTouchHandler implements Runnable {
    public final PadActivity activity;
    public final int kind;

    public ButtonTouchHandler(PadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        measured(activity, activity.touchPad);
    }

    /**
     * Adds the view's height to the margin. On the third measure, with the content height and the
     * pad width known, the pads get the space that is left, or none when it is more than one and a
     * half pad widths.
     */
    static void measured(PadActivity a, View view) {
        a.padMarginValue += view.getHeight();
        if (++a.currentPage == 3 && a.pendingCount > 0 && a.padWidth > 0) {
            int r = a.pendingCount - a.padMarginValue;
            a.padMarginValue = r;
            a.initPadItems(r >= a.padWidth * 3 / 2 ? 0 : r);
            a.padList.add(a.pageAItem);
            a.padList.add(a.pageBItem);
            a.pager.setAdapter(new GuideAdapter(a.padList));
        }
    }
}
