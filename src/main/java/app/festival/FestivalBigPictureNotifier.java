/*
 * Glide target that completes a festival notification once its image bitmap has loaded. The caller
 * supplies a prepared NotificationCompat builder, the festival data and a NotificationManager.
 * When Glide delivers the bitmap, the title, text and big-picture style are applied and the
 * notification is posted. If the image never loads, onResourceReady is not called and this class
 * posts nothing.
 */
package app.festival;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.transition.Transition;

import com.github.dranorix.beans.ResponseFestival;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * BigPicture삽입 NotificationAlert
 *
 */
public final class FestivalBigPictureNotifier extends SimpleTarget<Bitmap> {

    public final NotificationConfig notificationSource;
    public final NotificationCompat.Builder builder;
    public final ResponseFestival festival;
    public final NotificationManager notificationManager;

    public FestivalBigPictureNotifier(NotificationConfig source,
                                      NotificationCompat.Builder builder,
                                      ResponseFestival festival,
                                      NotificationManager notificationManager) {
        this.notificationSource = source;
        this.builder = builder;
        this.festival = festival;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
        builder.setContentTitle(festival.getFestivalNoticeTitle())
                .setContentText(festival.getFestivalNoticeDescription())
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null));

        Notification notification = builder.build();
        // The importance field serves as the notification id, so a later post with the same value
        // replaces this notification.
        notificationManager.notify(notificationSource.importance, notification);
    }
}
