package com.messaging.fcm.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.messaging.fcm.ui.NActivity;
import com.rensavo.loop.maker.tap.R;

import java.util.Map;

import app.musicpage.DispatchRunnable;

/**
 * Background job for one message: its input data ("title", "body") is shown as the message
 * notification, which opens NActivity.
 */
public class BWorker extends Worker {
    private static final String CHANNEL_ID = "message";

    public BWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : getInputData().getKeyValueMap().entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        new DispatchRunnable(3, this, bundle).run();
        return Result.success();
    }

    /** Posts the message notification under tag "message", id 131072. */
    public void handleBundle(Bundle bundle) {
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, NActivity.class).putExtras(bundle),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify("message", 131072, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(bundle.getString("title"))
                .setContentText(bundle.getString("body"))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
