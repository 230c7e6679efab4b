// Stand-in for AppLovin's internal logger (obfuscated name y): b writes a debug line, c an
// error line, to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class y {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, String message) {
        Log.e(tag, message);
    }
}
