package com.common.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rensavo.loop.maker.tap.App;

/**
 * Flags about the install's attribution, kept in the app's preferences.
 */
public final class AttributionTracker {
    public static final String KEY_ATTRIBUTION_RECEIVED = "KEY_ATTRIBUTION_RECEIVED";
    public static final String KEY_IS_BUY_USER = "KEY_IS_BUY_USER";
    /** Read by ZipFileUtils before it decrypts a file; nothing sets it. */
    public static int state;
    private static AttributionTracker instance;

    private final SharedPreferences prefs;

    private AttributionTracker(Context context) {
        prefs = context.getSharedPreferences("attribution", Context.MODE_PRIVATE);
    }

    public static synchronized AttributionTracker getInstance() {
        if (instance == null) {
            instance = new AttributionTracker(App.getAppContext());
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
