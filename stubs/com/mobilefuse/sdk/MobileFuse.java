/* Stand-in for the MobileFuse SDK entry point (com.mobilefuse.sdk.MobileFuse): no network; init
   succeeds on the main thread and the privacy preferences are held. */
package com.mobilefuse.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;

public class MobileFuse {
    static final Handler main = new Handler(Looper.getMainLooper());
    private static MobileFusePrivacyPreferences privacyPreferences;
    private static boolean initialized;

    public static void init(Context context, String appKey, SdkInitListener listener) {
        main.post(() -> {
            initialized = context != null;
            if (listener == null) {
                return;
            }
            if (initialized) {
                listener.onInitSuccess();
            } else {
                listener.onInitError();
            }
        });
    }

    public static void setPrivacyPreferences(MobileFusePrivacyPreferences preferences) {
        privacyPreferences = preferences;
    }

    public static MobileFusePrivacyPreferences getPrivacyPreferences() {
        return privacyPreferences;
    }
}
