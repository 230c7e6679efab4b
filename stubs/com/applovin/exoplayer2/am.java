// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name am): it holds the bundle that it is read from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class am implements g_2 {
    public final Bundle bundle;

    private am(Bundle bundle) {
        this.bundle = bundle;
    }

    public static am OooO00o(Bundle bundle) {
        return new am(bundle);
    }
}
