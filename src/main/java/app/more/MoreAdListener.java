/*
 * Places a native ad into MoreActivity's music container once it is ready; load, show, hide, click
 * and close events are ignored.
 */
package app.more;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;

import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity;
import com.github.mitefen.nativead.BaseNativeUtils;

/**
 * Native ad callback for MoreActivity.
 */
public final class MoreAdListener implements AdListener2 {
    public final MoreActivity activity;

    public MoreAdListener(MoreActivity activity) {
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
    }

    @Override
    public void onAdViewReady(final @Nullable AdTask adTask, @Nullable View adView) {
        if (adTask instanceof BaseNativeUtils) {
            BaseNativeUtils utils = (BaseNativeUtils) adTask;
            // The native task is stored on the activity even when there is no container to show it
            // in.
            activity.nativeAd = utils;
            if (activity.musicNativeContainer != null) {
                // Clearing the container first leaves a single ad view in it when a later ad
                // replaces an earlier one.
                activity.musicNativeContainer.removeAllViews();
                activity.musicNativeContainer.addView(adView);
                activity.musicNativeContainer.invalidate();
            }
        } else if (adTask != null) {
            // A task that is not a native ad is destroyed instead of shown; a null task is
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
