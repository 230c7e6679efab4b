// Stand-in for the player's log in AppLovin's SDK (obfuscated name q): c writes a warning.
package com.applovin.exoplayer2.l;

import android.util.Log;

public final class q {
    private q() {
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
