/*
 * Inserts a loaded native ad into the news list as an extra item once its view is ready, and
 * stores the native task on the activity. The other ad callbacks do nothing.
 */
package app.news;

import android.view.View;

import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.news.beans.NewsAdapterBeansWithAd;
import com.github.mitefen.nativead.BaseNativeUtils;

import app.ads5.AdListener2;
import app.ads6.AdTask;

public final class NewsInlineAdListener implements AdListener2 {
    public final NewsPageActivity activity;

    public NewsInlineAdListener(NewsPageActivity activity) {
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
        // Only a BaseNativeUtils task is kept, as the activity's nativeAdManager; any other
        // non-null task is destroyed, and null is ignored.
        if (adTask instanceof BaseNativeUtils) {
            BaseNativeUtils nativeUtils = (BaseNativeUtils) adTask;
            activity.nativeAdManager = nativeUtils;
            activity.inflatedAdContainer.removeAllViews();
            activity.inflatedAdContainer.addView(adView);
            // The item wraps the container view itself, so the adapter shows whatever view the
            // container holds.
            NewsAdapterBeansWithAd adItem = new NewsAdapterBeansWithAd(activity.inflatedAdContainer);
            // insert the ad at position 4, or at the end of a shorter list
            activity.newsItems.add(Math.min(activity.newsItems.size(), 4), adItem);
            // With 2 items the ad lands at index 2, the end; with 10 it lands at index 4. Each
            // ready callback adds one more item wrapping the same container, and the full refresh
            // shows the inserted row.
            activity.newsAdapter.notifyDataSetChanged();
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
