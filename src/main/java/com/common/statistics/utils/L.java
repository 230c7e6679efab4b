package com.common.statistics.utils;

import android.util.Log;

/**
 * Debug log of the statistics module.
 */
public final class L {
    public static final String TAG = "statistics";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
