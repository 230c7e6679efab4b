/* Stand-in for Smaato's app-wide lifecycle (com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner):
   tells its listener when the first activity of the app starts and when the last one stops;
   OooO0OO and OooO0O0 post those two reports on a handler. */
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    private final Listener listener;
    private int started;

    public ProcessLifecycleOwner(Application application, Listener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            listener.onFirstActivityStarted();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            listener.onLastActivityStopped();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static void OooO0OO(ProcessLifecycleOwner owner, Handler handler) {
        handler.post(owner.listener::onFirstActivityStarted);
    }

    public static void OooO0O0(ProcessLifecycleOwner owner, Handler handler) {
        handler.post(owner.listener::onLastActivityStopped);
    }

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
