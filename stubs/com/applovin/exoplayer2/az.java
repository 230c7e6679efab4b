// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name az): it holds the bundle that it is read from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class az implements g_2 {
    public final Bundle bundle;

    private az(Bundle bundle) {
        this.bundle = bundle;
    }

    public static az OooO0O0(Bundle bundle) {
        return new az(bundle);
    }
}
