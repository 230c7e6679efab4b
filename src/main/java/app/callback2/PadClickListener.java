/*
 * Click listener shared by two pad grids. kind decides which adapter and button classes the stored
 * adapter and layout are cast to. The click is then reported to that adapter's callback along with
 * a position.
 */
package app.callback2;

import android.view.View;
import android.widget.RelativeLayout;

import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.PadAdapter;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.statistics.utils.action.Action2;

public final class PadClickListener implements View.OnClickListener {
    /**
     * 0 means the lesson adapter and its PadButton; any other value means the pad screen's adapter
     * and button. A mismatch between kind and the stored objects fails with ClassCastException.
     */
    public final int kind;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final RelativeLayout layout;

    public PadClickListener(BaseQuickAdapter baseQuickAdapter, int i, RelativeLayout relativeLayout, int i2) {
        this.kind = i2;
        this.adapter = baseQuickAdapter;
        this.position = i;
        this.layout = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int i = this.position;
        RelativeLayout relativeLayout = this.layout;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        switch (kind) {
            case 0:
                PadButton lessonButton = (PadButton) relativeLayout;
                com.applovin.exoplayer2.a.o000O00_2 adapterCallback = ((PadAdapter) baseQuickAdapter).playHelper;
                // A null callback means nothing is listening, so the click is dropped.
                if (adapterCallback != null) {
                    adapterCallback.call(Integer.valueOf(i), lessonButton);
                }
                return;
            default:
                com.rensavo.loop.maker.tap.ui.activity.pad.PadAdapter padAdapter = (com.rensavo.loop.maker.tap.ui.activity.pad.PadAdapter) baseQuickAdapter;
                com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton padButton = (com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton) relativeLayout;
                Action2<Integer, com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton> action2 = padAdapter.clickAction;
                if (action2 != null) {
                    // Reports the position divided by 4 using integer division, so positions 8
                    // through 11 all report 2; only the lesson branch passes the raw position.
                    action2.call(Integer.valueOf(i / 4), padButton);
                }
                return;
        }
    }
}
