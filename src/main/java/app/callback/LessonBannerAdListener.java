/*
 * Receives banner ad events for a LessonPadActivity. When a banner is ready, it is stored on the
 * activity and placed in the activity's banner container, and bannerView is hidden. When the ad is
 * hidden, the activity releases its banner. Load, click, close and show events do nothing.
 */
package app.callback;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.github.mitefen.banner.BaseBannerUtils;

public final class LessonBannerAdListener implements AdListener2 {
    public final LessonPadActivity activity;

    public LessonBannerAdListener(LessonPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdLoadFailed() {}

    @Override
    public void onAdHidden() {
        activity.releaseBanner();
    }

    @Override
    public void onAdViewReady(@Nullable AdTask utils, @Nullable View view) {
        // Only a BaseBannerUtils is kept. Any other non-null AdTask is destroyed at once, and a
        // null one is ignored.
        if (utils instanceof BaseBannerUtils) {
            activity.bannerUtils = (BaseBannerUtils) utils;
            if (activity.bannerContainer != null) {
                // The old children are removed first, so the container holds only the newly
                // delivered view.
                activity.bannerContainer.removeAllViews();
                activity.bannerContainer.addView(view);
                activity.bannerContainer.invalidate();
            }
            if (activity.bannerView != null) {
                activity.bannerView.setVisibility(View.GONE);
            }
        } else if (utils != null) {
            utils.onDestroy();
        }
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClose() {}

    @Override
    public void onAdShow() {}
}
