package com.common.livelibs.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.callback.MultiActionHandler;

/**
 * Started service that schedules one sync a second after a start; starts in between are folded
 * into the scheduled one.
 */
public class SyncDataService extends Service {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean syncScheduled;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!syncScheduled) {
            new MultiActionHandler(this, 1).call();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
