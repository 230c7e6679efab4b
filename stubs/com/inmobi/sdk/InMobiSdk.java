// Stand-in for InMobi's InMobiSdk: initialisation always succeeds, answering the listener on the
// main thread; the account id and consent are held. No network.
package com.inmobi.sdk;

import android.content.Context;

import com.applovin.sdk.AdPlaceholder;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    public static final String IM_GDPR_CONSENT_IAB = "gdpr_consent";

    private static volatile boolean initialized;
    private static String accountId;
    private static JSONObject consent;

    private InMobiSdk() {
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        AdPlaceholder.post(() -> a(context, listener, accountId, consent));
    }

    /** The initialisation step itself. */
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        InMobiSdk.accountId = accountId;
        InMobiSdk.consent = consent;
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete(null);
        }
    }

    /** Ends the SDK's session: a later start initialises again. */
    public static void b() {
        initialized = false;
    }
}
