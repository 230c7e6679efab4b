/*
 * Handles full-screen ad events for LessonListActivity and connects them to the lesson flow. When
 * the ad is ready it stores the utilities as fullUtils and sets adShown to true, the flag
 * SwitchTask polls before posting AdLoadTask kind 0 to show the ad. Showing clears adShown and
 * saves the show time in PrefsStore. Closing, or getting a task of the wrong type, runs the stored
 * continuation action.
 */
package app.callback;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import app.callbacks3.PrefsStore;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.full.BaseFullUtils;

public final class LessonFullAdListener implements AdListener2 {
    public final LessonListActivity activity;
    public final Action0 action;

    /**
     * The callback arrives as a specific type but is kept only as Action0.
     */
    public LessonFullAdListener(LessonListActivity lessonListActivity, com.applovin.exoplayer2.a.o0000oo_2 callback) {
        this.activity = lessonListActivity;
        this.action = callback;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClose() {
        Action0 action = this.action;
        if (action != null) {
            // Closing the ad resumes the caller's flow through the action, if one was given.
            action.call();
        }
    }

    @Override
    public final void onAdHidden() {
        // Cleared on hide as well as on show, so a hidden ad is not treated as ready.
        this.activity.adShown = false;
    }

    @Override
    public final void onAdLoadFailed() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdShow() {
        this.activity.adShown = false;
        PrefsStore.getInstance().getClass();
        // Stores the current epoch milliseconds under "key_pre_show_full_ad_time" every time an ad
        // is shown.
        PrefsStore.putLong(System.currentTimeMillis(), "key_pre_show_full_ad_time");
    }

    @Override
    public final void onAdViewReady(@Nullable AdTask adTask, @Nullable View view) {
        if (adTask instanceof BaseFullUtils) {
            LessonListActivity lessonListActivity = this.activity;
            lessonListActivity.fullUtils = (BaseFullUtils) adTask;
            // Setting adShown to true here is what lets the polling loop in SwitchTask proceed to
            // show the ad.
            lessonListActivity.adShown = true;
            return;
        }
        if (adTask != null) {
            // A task that is not a full-screen ad is destroyed and the action runs so the flow
            // continues without an ad. A null task does neither, and the action is not called.
            adTask.onDestroy();
            Action0 action = this.action;
            if (action != null) {
                action.call();
            }
        }
    }
}
