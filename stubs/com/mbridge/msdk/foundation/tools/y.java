// Stand-in for Mintegral's internal logger (obfuscated name y): a writes a debug line, d an
// error line, to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class y {
    private y() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
