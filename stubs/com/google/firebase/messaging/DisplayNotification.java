// Stand-in for Firebase Messaging's notification display: posts a message's title and body as a
// notification of the app.
package com.google.firebase.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class DisplayNotification {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    private final Context context;
    private final NotificationParams params;
    private final ExecutorService networkExecutor;

    public DisplayNotification(Context context, NotificationParams params, ExecutorService networkExecutor) {
        this.context = context;
        this.params = params;
        this.networkExecutor = networkExecutor;
    }

    /** Shows the notification; false when notifications can't be posted. */
    public boolean handleNotification() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return false;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Misc", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(params.title)
                .setContentText(params.body)
                .setAutoCancel(true)
                .build();
        manager.notify((int) System.currentTimeMillis(), notification);
        return true;
    }
}
