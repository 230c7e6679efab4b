/*
 * Manages the news prompt. It takes or peeks the unread news item in NewsCache, and canShow
 * preloads that item's image with Glide before telling the caller it may show the prompt. After
 * the callback runs, canShow stores the current time in PrefsStore. The other helpers load a cover
 * image into a view and log the dialog's display and click events, with every analytics string
 * coming from StringTable.
 */
package com.rensavo.loop.maker.tap.uiutils.adad.utils;

import app.analytics.CochavaEventLogger;

import app.callbacks3.PrefsStore;

import app.news2.NewsCache;

import ads.crypto.StringTable;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.ui.activity.more.news.BeatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.statistics.events.beans.NewsAdapterBeans;
import com.common.statistics.utils.action.Action0;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MessageUtils {

    /**
     * Hands back whatever NewsCache.takeUnreadNews returns, whereas canShow only peeks at the
     * cached item.
     */
    public static NewsAdapterBeans getNoShow() {
        return NewsCache.takeUnreadNews();
    }

    /**
     * Runs the callback asynchronously, and only after the image has loaded. Nothing happens when
     * the news dialog is already showing, when no unread item exists, or when its image URL is
     * null or empty.
     */
    public static void canShow(Context context, @NonNull Action0 callback) {
        NewsAdapterBeans oldMsg = NewsCache.peekUnreadNews();
        // Nothing to do while the news dialog is already showing
        if (BeatActivity.newsDialogShowing) {
            return;
        }
        if (oldMsg != null && !TextUtils.isEmpty(oldMsg.getUrlToImage())) {
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(oldMsg.getUrlToImage());
            // Only onResourceReady is overridden, so a failed image load never invokes the
            // callback or writes the timestamp.
            builder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap result, Transition<? super Bitmap> transition) {
                    // The callback runs before the timestamp is written, so a callback that throws
                    // leaves the stored time unchanged.
                    callback.call();
                    PrefsStore.getInstance().putLong(System.currentTimeMillis(), StringTable.decode(-55508734765989L));
                }
            });
        }
    }

    /**
     * Shows emptyRes while the URL loads, with the request bound to the activity through
     * Glide.with.
     */
    public static void showImage(Activity activity, String url, Drawable emptyRes, ImageView iv_cover) {
        Glide.with(activity).load(url)
                .apply(RequestOptions.placeholderOf(emptyRes))
                .into(iv_cover);
    }

    public static void newsDialogDisplay() {
        // Logs one event with two parameters; the event name and both name/value pairs are decoded
        // from StringTable.
        CochavaEventLogger.logEventWithTwoParams(StringTable.decode(-55431425354661L), StringTable.decode(-55379885747109L), StringTable.decode(-55302576335781L), StringTable.decode(-55285396466597L), StringTable.decode(-55233856859045L));
    }

    public static void newsDialogClick() {
        CochavaEventLogger.logEventWithTwoParams(StringTable.decode(-55130777643941L), StringTable.decode(-55147957513125L), StringTable.decode(-55105007840165L), StringTable.decode(-55087827970981L), StringTable.decode(-55036288363429L));
    }
}
