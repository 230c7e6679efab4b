package com.common.livelibs.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.rensavo.loop.maker.tap.ui.activity.lesson.views.MultiCallbackHandler;

/**
 * Sticky service that keeps the process alive; when the app's task is removed it pauses and stops
 * itself a second later.
 */
public class LocalService extends Service {
    public boolean paused;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        paused = false;
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        new MultiCallbackHandler(this, 1).call();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
