/*
 * Tracks a full-screen ad for a LessonPadActivity. adLoading is set when a BaseFullUtils arrives
 * and cleared when the ad is shown or hidden. The optional action runs when the ad closes, or when
 * an unusable ad task is delivered, so the caller's follow-up step proceeds either way.
 */
package app.callback;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import app.callbacks3.PrefsStore;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.full.BaseFullUtils;

public final class LessonPadFullAdListener implements AdListener2 {
    public final LessonPadActivity activity;
    public final Action0 action;

    public LessonPadFullAdListener(LessonPadActivity activity, Action0 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdLoadFailed() {}

    @Override
    public void onAdHidden() {
        activity.adLoading = false;
    }

    @Override
    public void onAdViewReady(@Nullable AdTask utils, @Nullable View view) {
        if (utils instanceof BaseFullUtils) {
            activity.fullUtils = (BaseFullUtils) utils;
            activity.adLoading = true;
        } else if (utils != null) {
            utils.onDestroy();
            // The wrong kind of task is destroyed and the follow-up runs at once, so the caller is
            // not left waiting on an ad that was discarded.
            if (action != null) action.call();
        }
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClose() {
        if (action != null) action.call();
    }

    @Override
    public void onAdShow() {
        activity.adLoading = false;
        PrefsStore.getInstance();
        // 记录本次全屏广告的展示时间
        PrefsStore.putLong(System.currentTimeMillis(), "key_pre_show_full_ad_time");
    }
}
