/*
 * Handles the guide-start button on the pad guide screen. It logs an interaction event, runs a
 * task carrying the guide's song, and then closes the guide activity.
 */
package ads.ui;

import app.analytics.CochavaEventLogger;
import com.applovin.exoplayer2.m.OooO0o_2;

import android.app.Activity;
import android.view.View;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadGuideActivity;

public final class GuideStartClickListener implements  View.OnClickListener {
    public final PadGuideActivity activity;
    public final Song song;

    public GuideStartClickListener(PadGuideActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        int i = PadGuideActivity.defaultValue;
        Activity activity = this.activity;
        activity.getClass();
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_page", "guide_start_click", "interaction", "click");
        int i2 = LessonListActivity.DEFAULT_POSITION;
        // onClick runs on the UI thread, so runOnUiThread executes this task at once, before
        // finish() below is reached.
        activity.runOnUiThread(new OooO0o_2(1, activity, this.song));
        activity.finish();
    }
}
