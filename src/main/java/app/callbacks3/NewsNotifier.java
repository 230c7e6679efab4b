/*
 * Posts a system notification for one unread news item. The constructor registers a low-importance
 * channel on Android O and later. showNews takes an item from NewsCache, checks its fields and a
 * one-minute throttle, and builds a PendingIntent to NewsPageActivity carrying the item. It then
 * loads the cover image with Glide. The notification is built and posted only in the Glide
 * callback, which also stores two timestamps and logs an event, so if the image never loads,
 * nothing is shown or recorded.
 */
package app.callbacks3;

import com.rensavo.loop.maker.tap.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.common.statistics.events.beans.NewsAdapterBeans;

import java.util.concurrent.TimeUnit;

import ads.crypto.StringTable;
import app.analytics.CochavaEventLogger;
import com.bumptech.glide.request.target.SimpleTarget;
import app.news2.NewsCache;

/**
 * 新闻通知模块 - system notification display management
 * 实现新闻推送和系统通知显示功能
 */
public final class NewsNotifier {

    public final Context context;

    static {
        StringTable.decode(-41331047721893L);
        StringTable.decode(-41296687983525L);
    }

    public NewsNotifier(Context context) {
        this.context = context;

        // 创建通知渠道，仅适用于8.0以上设备
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A notification on O and later needs a registered channel. Registering an existing id
            // again updates that channel rather than adding a second one.
            NotificationChannel channel = new NotificationChannel(StringTable.decode(-63845266287525L),
                    StringTable.decode(-63810906549157L), NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) context.getSystemService(StringTable.decode(-41666055170981L));
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * 展示新闻通知
     */
    public final void showNews() {
        final NewsAdapterBeans news = NewsCache.takeUnreadNews();
        // An item with no title, or missing any of author, source, image URL, link or description,
        // is dropped without notice.
        if (news == null || news.getTitle() == null) {
            return;
        }
        if (news.getAuthor() == null || news.getSource() == null
                || news.getUrlToImage() == null || news.getUrl() == null
                || news.getDescription() == null) {
            return;
        }

        // 简单防抖，每分钟最多一次
        long currentTime = System.currentTimeMillis();
        long lastShowTime = PrefsStore.getInstance().getLong(StringTable.decode(-41640285367205L), 0);
        // Returns if less than one minute has passed since the time stored under this key. For
        // example, a call 40 s after the stored time is ignored, and a call 61 s after it goes
        // through.
        if (currentTime - lastShowTime < TimeUnit.MINUTES.toMillis(1)) {
            return;
        }

        Intent intent = new Intent(context, NewsPageActivity.class);
        intent.putExtra(StringTable.decode(-41459896740773L), news);
        intent.putExtra(StringTable.decode(-41438421904293L), true);
        intent.putExtra(StringTable.decode(-41477076609957L), StringTable.decode(-41378292362149L));
        // Request code 256 with FLAG_UPDATE_CURRENT makes a later item replace the extras of the
        // earlier pending intent. FLAG_IMMUTABLE is required for apps targeting Android 12 and
        // later.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 256, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 异步加载新闻封面图片
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(news.getUrlToImage());
        // The SimpleTarget is bound to no view, so the load is not tied to any screen's lifecycle.
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap object, Transition<? super Bitmap> transition) {
                Notification notification = new NotificationCompat.Builder(context, StringTable.decode(-25650122124197L))
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setContentTitle(news.getTitle())
                        .setContentText(news.getSource())
                        .setLargeIcon(object)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(object)
                                .bigLargeIcon(null))
                        .setContentIntent(pendingIntent)
                        .build();
                // This assignment replaces any flags the builder set, leaving only auto-cancel, so
                // tapping the notification dismisses it.
                notification.flags = Notification.FLAG_AUTO_CANCEL;

                NotificationManager manager = (NotificationManager) context.getSystemService(StringTable.decode(-25615762385829L));
                // The id is fixed at 256, so a newer news notification replaces the previous one
                // instead of stacking.
                manager.notify(256, notification);

                PrefsStore.getInstance().putLong(System.currentTimeMillis(), StringTable.decode(-25508388203429L));
                PrefsStore.getInstance().putLong(System.currentTimeMillis(), StringTable.decode(-25379539184549L));
                CochavaEventLogger.logEventWithTwoParams(StringTable.decode(-25302229773221L),
                        StringTable.decode(-25250690165669L), StringTable.decode(-25173380754341L),
                        StringTable.decode(-25160495852453L), StringTable.decode(-25108956244901L));
            }
        });
    }
}
