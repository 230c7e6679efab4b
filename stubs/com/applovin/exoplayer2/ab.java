// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name ab): it holds the bundle that it is read from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ab implements g_2 {
    public final Bundle bundle;

    private ab(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ab OooO00o(Bundle bundle) {
        return new ab(bundle);
    }
}
