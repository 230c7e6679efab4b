// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: holds the native crash
// component's provider once it arrives.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    private volatile Provider provider;

    public static void OooO00o(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.provider = provider;
    }
}
