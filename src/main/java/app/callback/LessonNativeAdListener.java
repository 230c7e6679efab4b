/*
 * Receives native ad events for a LessonPadActivity. When an ad view is ready, it stores the
 * native ad helper and its view on the activity for later display; other events are ignored.
 */
package app.callback;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.github.mitefen.nativead.BaseNativeUtils;

public final class LessonNativeAdListener implements AdListener2 {
    public final LessonPadActivity activity;

    public LessonNativeAdListener(LessonPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdLoadFailed() {}

    @Override
    public void onAdHidden() {}

    @Override
    public void onAdViewReady(@Nullable AdTask utils, @Nullable View view) {
        // An AdTask of any other type is destroyed rather than kept. A null one leaves the
        // activity unchanged.
        if (utils instanceof BaseNativeUtils) {
            activity.nativeUtils = (BaseNativeUtils) utils;
            activity.nativeView = view;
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
