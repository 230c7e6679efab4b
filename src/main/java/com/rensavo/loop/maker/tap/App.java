package com.rensavo.loop.maker.tap;

import android.app.Application;
import android.content.Context;

import app.callbacks3.SubscriptionStore;
import app.task2.AsyncHandlers;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: holds the process-wide context and the main-thread helpers the code calls
 * through App's statics.
 */
public class App extends Application {

    public static App instance;

    public static Context getAppContext() {
        return instance;
    }

    /** A user is VIP while the stored subscription status is 3, as the billing check writes it. */
    public static boolean isVipStatus() {
        return SubscriptionStore.getInstance().getSubStatus() == 3L;
    }

    public static void post(Runnable runnable) {
        AsyncHandlers.mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        AsyncHandlers.mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void scheduleTask(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runOnMainThread(Runnable runnable) {
        AsyncHandlers.mainHandler.post(runnable);
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static final class SystemEventReceiver {
        public static final int NONE_CODE = 0;
    }
}
