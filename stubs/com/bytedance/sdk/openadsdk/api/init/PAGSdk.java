// Stand-in for Pangle's PAGSdk: initialisation always succeeds, answering the callback on the
// main thread; the configuration is held. No network.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.applovin.sdk.AdPlaceholder;

public final class PAGSdk {
    private static volatile boolean initSuccess;
    private static PAGConfig config;
    private static Context appContext;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.config = config;
        appContext = context.getApplicationContext();
        AdPlaceholder.post(() -> {
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    /** The application context given at initialisation, in which the ads build their views. */
    public static Context getContext() {
        return appContext;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
