/*
 * Tracks whether the app is in the foreground and pushes each change to every ad session's state
 * publisher and to one optional listener. a(Context) hooks the singleton into activity lifecycle
 * events. b() turns notification on and c() turns it off. A started activity always means
 * foreground. A stopped activity means background only when the process is not foreground and no
 * ad view holds window focus. a(boolean) drops repeated states.
 */
package com.iab.omid.library.vungle.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

public class b implements Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    private static b a = new b();
    private a_2 d;
    private boolean c;
    private boolean b;

    private b() {
    }

    public static b a() {
        return a;
    }

    private void e() {
        // Publishers get the inverse of c, so true means the app is in the foreground.
        boolean state = !c;

        for (com.iab.omid.library.vungle.adsession.a_2 session : com.iab.omid.library.vungle.b.a_2.a().b()) {
            session.getAdSessionStatePublisher().a(state);
        }
    }

    public void b() {
        b = true;
        // Starting resets to foreground and pushes true to every session at once, even if no
        // lifecycle event has happened yet.
        c = false;
        e();
    }

    public void c() {
        b = false;
        c = false;
        // Stopping drops the listener, so it must be set again after a later b().
        d = null;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
        boolean backState = false;
        a(backState);
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
        boolean backGroundState = d().importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        boolean windowFocusState = true;
        for (com.iab.omid.library.vungle.adsession.a_2 session : com.iab.omid.library.vungle.b.a_2.a().c()) {
            // Only sessions whose e() returns true are checked, and one focused view among them is
            // enough to keep the app counted as foreground.
            if (session.e()) {
                View adView = session.d();
                if (adView != null && adView.hasWindowFocus()) {
                    windowFocusState = false;
                }
            }
        }
        // In background only when the process is not in the foreground and no ad view holds window focus.
        boolean backState = backGroundState && windowFocusState;
        a(backState);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Register this tracker to track activity start/stop events.
     *
     * @param context the application context; other contexts are ignored.
     */
    public void a(@androidx.annotation.NonNull Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(a_2 stateListener) {
        this.d = stateListener;
    }

    private void a(boolean state) {
        // The same state twice in a row, for example two stops while backgrounded, returns here
        // without notifying anyone.
        if (state == c) {
            return;
        }
        c = state;
        // While not started, c still tracks the latest state, but nothing is notified until b()
        // runs.
        if (b) {
            e();
            if (d != null) {
                // Like the publishers, the listener gets true for foreground and false for
                // background.
                d.a(!state);
            }
        }
    }

    @VisibleForTesting()
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public ActivityManager.RunningAppProcessInfo d() {
        ActivityManager.RunningAppProcessInfo activityManager = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the passed object with the calling process's current info,
        // including the importance read in onActivityStopped.
        ActivityManager.getMyMemoryState(activityManager);
        return activityManager;
    }

    public interface a_2 {
        void a(boolean appState);
    }
}
