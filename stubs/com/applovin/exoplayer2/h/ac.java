// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name ac): it holds the bundle that it is read from.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class ac implements g_2 {
    public final Bundle bundle;

    private ac(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ac OooO00o(Bundle bundle) {
        return new ac(bundle);
    }
}
