/*
 * Puts a loaded native ad into the news page's secondary ad container once its view is ready;
 * every other ad callback is left empty.
 */
package app.news;

import android.view.View;

import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity;
import com.github.mitefen.nativead.BaseNativeUtils;

import app.ads5.AdListener2;
import app.ads6.AdTask;

public final class NewsBannerListener implements AdListener2 {
    public final NewsPageActivity activity;

    public NewsBannerListener(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFailed() {
    }

    @Override
    public void onAdViewReady(@Nullable AdTask adTask, @Nullable View adView) {
        // Only a BaseNativeUtils task is kept, stored as the activity's secondAdManager; any other
        // non-null task is destroyed at once, and null is ignored.
        if (adTask instanceof BaseNativeUtils) {
            BaseNativeUtils nativeUtils = (BaseNativeUtils) adTask;
            activity.secondAdManager = nativeUtils;
            // Clearing first means a later ready callback replaces the shown ad instead of
            // stacking a second view.
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(adView);
            activity.adContainer.invalidate();
        } else if (adTask != null) {
            adTask.onDestroy();
        }
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdHidden() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
