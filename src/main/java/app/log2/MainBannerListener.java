/*
 * Receives banner ad events for the main screen and installs the delivered banner into the
 * activity. When an ad view arrives, a banner task replaces whatever sits in the banner container
 * and the activity's bannerView is hidden; any other kind of task is destroyed. Hiding the ad asks
 * the activity to release its banner.
 */
package app.log2;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.github.mitefen.banner.BaseBannerUtils;

/**
 * @description Banner广告回调
 */
public final class MainBannerListener implements AdListener2 {
    public final MainActivity activity;

    public MainBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFailed() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdHidden() {
        MainActivity currentInstance = MainActivity.currentInstance;
        this.activity.releaseBanner();
    }

    @Override
    public void onAdViewReady(final @Nullable AdTask adTask, @Nullable View adView) {
        if (adTask instanceof BaseBannerUtils) {
            BaseBannerUtils bannerUtils = (BaseBannerUtils) adTask;
            // The task is stored on the activity even when the container is null.
            this.activity.bannerUtils = bannerUtils;
            if (activity.bannerContainer != null) {
                activity.bannerContainer.removeAllViews();
                activity.bannerContainer.addView(adView);
                activity.bannerContainer.invalidate();
            }
            if (this.activity.bannerView != null) {
                this.activity.bannerView.setVisibility(View.GONE);
            }
        } else if (adTask != null) {
            // A task that is not a banner is never shown here, so it is destroyed; a null task is
            // ignored.
            adTask.onDestroy();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClose() {
    }
}
