package com.common.livelibs.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.callback.LessonCallbackDispatcher;

/**
 * Bound service that the loop service holds; when its last client unbinds it marks itself as
 * unbinding and is let go a second later.
 */
public class RemoteService extends Service {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean unbinding;

    @Override
    public IBinder onBind(Intent intent) {
        unbinding = false;
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        new LessonCallbackDispatcher(this, 1).call();
        return false;
    }
}
