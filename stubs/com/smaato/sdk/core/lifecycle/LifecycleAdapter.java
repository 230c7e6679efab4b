/* Stand-in for Smaato's lifecycle adapter (com.smaato.sdk.core.lifecycle.LifecycleAdapter): a
   Lifecycle whose host reports its steps through the calls below; each static member tells one
   observer of one step. */
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter extends Lifecycle {
    public static void OooO00o(LifecycleAdapter lifecycle, Observer observer) {
        observer.onCreate();
    }

    public static void OooO0O0(LifecycleAdapter lifecycle, Observer observer) {
        observer.onStart();
    }

    public static void OooO0Oo(LifecycleAdapter lifecycle, Observer observer) {
        observer.onResume();
    }

    public static void OooO0o(LifecycleAdapter lifecycle, Observer observer) {
        observer.onPause();
    }

    public static void OooO0o0(LifecycleAdapter lifecycle, Observer observer) {
        observer.onStop();
    }
}
