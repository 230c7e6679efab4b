package com.rensavo.loop.maker.tap.services;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.common.livelibs.services.LocalService;
import com.common.livelibs.services.RemoteService;
import com.common.livelibs.services.SyncDataService;
import com.rensavo.loop.maker.tap.R;

/**
 * Foreground service that keeps the app's background work alive: it shows its notification and
 * starts the local and sync services, and stays bound to the remote service while it runs.
 */
public class BeatLoopService extends Service {
    private static final String CHANNEL_ID = "beat_loop";
    private static final int NOTIFICATION_ID = 1001;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private boolean bound;

    /** Starts the service in the foreground; a refused start is only logged. */
    public static void start(Context context) {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, BeatLoopService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManagerCompat.from(this).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(getString(R.string.app_name)).build());
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        startService(new Intent(this, LocalService.class));
        startService(new Intent(this, SyncDataService.class));
        if (!bound) {
            bound = bindService(new Intent(this, RemoteService.class), connection, BIND_AUTO_CREATE);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
