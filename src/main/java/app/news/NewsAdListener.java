/*
 * Receives native-ad events for the news list and acts only in onAdViewReady; every other callback
 * is empty. A BaseNativeUtils result is kept on the activity, and its view is placed in the
 * activity's ad container. That container is then inserted into newsList as one extra row, and the
 * adapter is refreshed.
 */
package app.news;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;

import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.news.beans.NewsAdapterBeansWithAd;
import com.github.mitefen.nativead.BaseNativeUtils;

public final class NewsAdListener implements AdListener2 {
    public final NewsActivity activity;

    public NewsAdListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFailed() {
    }

    @Override
    public final void onAdHidden() {
    }

    @Override
    public final void onAdViewReady(@Nullable AdTask task, @Nullable View nativeView) {
        // Any other non-null task is destroyed, and a null task is ignored.
        if (task instanceof BaseNativeUtils) {
            BaseNativeUtils AdUtil = (BaseNativeUtils) task;
            NewsActivity newsActivity = this.activity;
            newsActivity.nativeAd = AdUtil;
            // The container is cleared first so that it holds only the new ad view.
            newsActivity.nativeAdContainer.removeAllViews();
            newsActivity.nativeAdContainer.addView(nativeView);
            NewsAdapterBeansWithAd newsAdapterBeansWithAd = new NewsAdapterBeansWithAd(newsActivity.nativeAdContainer);
            // Index 4 makes the ad the fifth row. add throws IndexOutOfBoundsException if newsList
            // holds fewer than four items.
            newsActivity.newsList.add(4, newsAdapterBeansWithAd);
            newsActivity.adapter.notifyDataSetChanged();
        } else if (task != null) {
            task.onDestroy();
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onAdShow() {
    }
}
