// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name i): it holds the bundle that it is read from.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class i implements g_2 {
    public final Bundle bundle;

    private i(Bundle bundle) {
        this.bundle = bundle;
    }

    public static i OooO00o(Bundle bundle) {
        return new i(bundle);
    }
}
