package org.apache.commons.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the user leaves for the home screen, opens recent apps or locks the screen,
 * from the reason the system gives when it closes its dialogs.
 */
public final class KeyUtils extends BroadcastReceiver {

    public interface OnHomeKeyListener {
        void onHome();

        void onRecentApps();

        void onLock();
    }

    private final OnHomeKeyListener listener;

    public KeyUtils(OnHomeKeyListener listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        if ("homekey".equals(reason)) {
            listener.onHome();
        } else if ("recentapps".equals(reason)) {
            listener.onRecentApps();
        } else if ("lock".equals(reason)) {
            listener.onLock();
        }
    }
}
