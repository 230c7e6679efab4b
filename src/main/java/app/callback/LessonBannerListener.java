/*
 * Handles banner ad events for LessonListActivity, and only two events do anything. When a banner
 * view is ready, it stores the banner utilities on the activity, swaps the view into the
 * activity's container and turns on the adapter's bottom divider. It then posts LessonTask kind 0
 * to the UI thread while the activity is still alive. Ad tasks that are not banners are destroyed.
 * A hidden banner makes the activity release it.
 */
package app.callback;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import app.callback2.LessonTask;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.LessonAdapter;
import com.github.mitefen.banner.BaseBannerUtils;

public final class LessonBannerListener implements AdListener2 {
    public final LessonListActivity activity;

    public LessonBannerListener(LessonListActivity lessonListActivity) {
        this.activity = lessonListActivity;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onAdHidden() {
        int position = LessonListActivity.DEFAULT_POSITION;
        // A hidden banner is released through the activity, which owns bannerUtils.
        this.activity.releaseBanner();
    }

    @Override
    public final void onAdLoadFailed() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onAdViewReady(@Nullable AdTask adTask, @Nullable View view) {
        // Only BaseBannerUtils tasks are kept. Any other non-null task is destroyed at the end
        // instead of being displayed.
        if (adTask instanceof BaseBannerUtils) {
            LessonListActivity lessonListActivity = this.activity;
            // The reference is stored before the container check, so the activity keeps the banner
            // even when it has no container to show it in.
            lessonListActivity.bannerUtils = (BaseBannerUtils) adTask;
            ViewGroup viewGroup = lessonListActivity.bannerContainer;
            if (viewGroup != null) {
                // Removing old views first keeps the container at one banner view.
                viewGroup.removeAllViews();
                lessonListActivity.bannerContainer.addView(view);
                lessonListActivity.bannerContainer.invalidate();
                LessonAdapter lessonAdapter = lessonListActivity.lessonAdapter;
                if (lessonAdapter != null) {
                    lessonAdapter.setShowBottomDivider(true);
                    // Nothing is posted once the activity is finishing or destroyed, so no UI work
                    // runs against a dead activity.
                    if (!lessonListActivity.isFinishing()) {
                        if (lessonListActivity.isDestroyed()) {
                            return;
                        }
                        // LessonTask kind 0 runs against the adapter on the UI thread after the
                        // banner is added.
                        lessonListActivity.runOnUiThread(new LessonTask(lessonAdapter, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (adTask != null) {
            // A null task is ignored, and a task of the wrong type is destroyed so it is not left
            // loaded.
            adTask.onDestroy();
        }
    }
}
