/* Stand-in for Smaato's activity lifecycle (com.smaato.sdk.core.lifecycle.ActivityLifecycle): tells
   its observers when its activity is destroyed; OooO0O0 tells one observer; the other static members
   tell one observer of one step. */
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public class ActivityLifecycle extends Lifecycle implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;

    public ActivityLifecycle(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public static void OooO0O0(ActivityLifecycle lifecycle, Observer observer) {
        observer.onDestroy();
    }

    public static void OooO00o(ActivityLifecycle lifecycle, Observer observer) {
        observer.onCreate();
    }

    public static void OooO0OO(ActivityLifecycle lifecycle, Observer observer) {
        observer.onStart();
    }

    public static void OooO0Oo(ActivityLifecycle lifecycle, Observer observer) {
        observer.onResume();
    }

    public static void OooO0o(ActivityLifecycle lifecycle, Observer observer) {
        observer.onPause();
    }

    public static void OooO0o0(ActivityLifecycle lifecycle, Observer observer) {
        observer.onStop();
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        for (Observer observer : new ArrayList<>(observers)) {
            OooO0O0(this, observer);
        }
        observers.clear();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        tell(a, 0);
    }

    @Override
    public void onActivityStarted(Activity a) {
        tell(a, 1);
    }

    @Override
    public void onActivityResumed(Activity a) {
        tell(a, 2);
    }

    @Override
    public void onActivityPaused(Activity a) {
        tell(a, 3);
    }

    @Override
    public void onActivityStopped(Activity a) {
        tell(a, 4);
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    private void tell(Activity a, int step) {
        if (a != activity) {
            return;
        }
        for (Observer observer : new ArrayList<>(observers)) {
            switch (step) {
                case 0:
                    OooO00o(this, observer);
                    break;
                case 1:
                    OooO0OO(this, observer);
                    break;
                case 2:
                    OooO0Oo(this, observer);
                    break;
                case 3:
                    OooO0o(this, observer);
                    break;
                default:
                    OooO0o0(this, observer);
            }
        }
    }
}
