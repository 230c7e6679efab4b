/* Stand-in for Smaato's AndroidX lifecycle bridge (com.smaato.sdk.core.lifecycle.AndroidXLifecycle):
   passes an androidx LifecycleOwner's steps to its observers; each static member tells one observer
   of one step. */
package com.smaato.sdk.core.lifecycle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class AndroidXLifecycle extends Lifecycle implements LifecycleEventObserver {
    public AndroidXLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public static void OooO00o(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onCreate();
    }

    public static void OooO0O0(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onStart();
    }

    public static void OooO0OO(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onResume();
    }

    public static void OooO0o(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onPause();
    }

    public static void OooO0o0(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onStop();
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        for (Observer observer : new ArrayList<>(observers)) {
            switch (event) {
                case ON_CREATE:
                    OooO00o(this, observer);
                    break;
                case ON_START:
                    OooO0O0(this, observer);
                    break;
                case ON_RESUME:
                    OooO0OO(this, observer);
                    break;
                case ON_PAUSE:
                    OooO0o(this, observer);
                    break;
                case ON_STOP:
                    OooO0o0(this, observer);
                    break;
                case ON_DESTROY:
                    observer.onDestroy();
                    break;
                default:
            }
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
            observers.clear();
        }
    }
}
