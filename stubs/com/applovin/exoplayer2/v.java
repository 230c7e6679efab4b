// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name v): it holds the bundle that it is read from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class v implements g_2 {
    public final Bundle bundle;

    private v(Bundle bundle) {
        this.bundle = bundle;
    }

    public static v OooO00o(Bundle bundle) {
        return new v(bundle);
    }
}
