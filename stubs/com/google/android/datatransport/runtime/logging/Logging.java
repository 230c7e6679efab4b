// Stand-in for datatransport's Logging: debug messages go to the Android log.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String format, Object argument) {
        Log.d("TRuntime." + tag, String.format(format, argument));
    }
}
