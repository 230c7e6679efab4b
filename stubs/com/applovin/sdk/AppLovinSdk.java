// Stand-in for AppLovin's AppLovinSdk (MAX mediation): initialisation always succeeds and
// answers the listener on the main thread; the mediation provider is held. No network.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        if (listener != null) {
            AppLovinSdkConfiguration config = new AppLovinSdkConfiguration() { };
            AdPlaceholder.post(() -> listener.onSdkInitialized(config));
        }
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }
}
