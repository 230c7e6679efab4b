// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name ak): it holds the bundle that it is read from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ak implements g_2 {
    public final Bundle bundle;

    public ak(Bundle bundle) {
        this.bundle = bundle;
    }
}
