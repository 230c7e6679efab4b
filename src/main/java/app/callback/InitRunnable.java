/*
 * Runs one deferred step chosen by kind, with a stored int index as its argument: laying out a
 * lesson pad page, restarting a pad animation, or handing the index to a static helper.
 */
package app.callback;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PagePadItem;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import app.audio.LoopPlayer;
import com.inmobi.ads.controllers.c;
import com.smaato.sdk.banner.widget.BannerViewLoader;

import java.util.List;

public final class InitRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Parameters arrive as target, index, kind, so the index is second and kind is third.
     */
    public InitRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                LessonPadActivity lessonPadActivity = (LessonPadActivity) obj;
                // pads must be non-empty and the first pad's index must parse as an int, or this
                // throws.
                int parseInt = Integer.parseInt(lessonPadActivity.pads.get(0).getPadIndex());
                int i4 = parseInt / 24;
                PagePadItem pagePadItem = lessonPadActivity.padView;
                Song song = lessonPadActivity.song;
                // Parity of the 24-pad page: index 30 gives page 1 and parity 1, and index 50
                // gives page 2 and parity 0.
                int i5 = i4 % 2;
                List<Pad> list = lessonPadActivity.pads;
                LessonOrDialogCallback lessonOrDialogCallback = new LessonOrDialogCallback(lessonPadActivity, 0);
                com.applovin.exoplayer2.i.OooO00o_2 padAction = new com.applovin.exoplayer2.i.OooO00o_2(lessonPadActivity, 2);
                com.applovin.exoplayer2.e.b.OooO00o_2 padListener = new com.applovin.exoplayer2.e.b.OooO00o_2(lessonPadActivity, 2);
                LoopPlayer loopPlayer = lessonPadActivity.padLoader;
                int i6 = lessonPadActivity.padWidth;
                // padWidth is passed only when it is below 1.5 × index. For example, index 100
                // sets a limit of 150, so width 120 passes as 120 and width 200 becomes 0.
                pagePadItem.init(lessonPadActivity, song, i5, list, lessonOrDialogCallback, padAction, padListener, loopPlayer, i6 >= (i2 * 3) / 2 ? 0 : i6);
                return;
            case 1:
                PadButton padButton = (PadButton) obj;
                // Skips the restart once the button has stopped playing or has moved on from the
                // queued index.
                if (padButton.isPlaying && i2 == padButton.current) {
                    padButton.animator2.start();
                    return;
                }
                return;
            case 2:
                c.OooOOOo((c) obj, i2);
                return;
            default:
                BannerViewLoader.OooOooO((BannerViewLoader) obj, i2);
                return;
        }
    }
}
