// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name o): it holds the bundle that it is read from.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class o implements g_2 {
    public final Bundle bundle;

    private o(Bundle bundle) {
        this.bundle = bundle;
    }

    public static o OooO00o(Bundle bundle) {
        return new o(bundle);
    }
}
