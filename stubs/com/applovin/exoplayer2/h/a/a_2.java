// Stand-in for a bundle-backed value of the player that AppLovin's SDK bundles (obfuscated
// name a_2): it holds the bundle that it is read from.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    public final Bundle bundle;

    private a_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static com.applovin.exoplayer2.h.a.a_2 OooO00o(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle);
    }

    /** An ad group of the playback state, read back from a bundle. */
    public static final class a_3 implements g_2 {
        public final Bundle bundle;

        private a_3(Bundle bundle) {
            this.bundle = bundle;
        }

        public static a_3 OooO00o(Bundle bundle) {
            return new a_3(bundle);
        }
    }
}
