/* Stand-in for Smaato's activity lifecycle (com.smaato.sdk.core.lifecycle.ActivityLifecycle): tells
   its observers when its activity is destroyed; OooO0O0 tells one observer. */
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
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
