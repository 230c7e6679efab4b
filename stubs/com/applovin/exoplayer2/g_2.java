// Stand-in for the player's bundleable value type in AppLovin's SDK (obfuscated name g_2) and
// its creator, which reads one back from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);

        /** Reads an ad playback state; named so for creators in which a_2 means this interface. */
        static g_2 OooO00o(Bundle bundle) {
            return com.applovin.exoplayer2.h.a.a_2.OooO00o(bundle);
        }

        /** Reads an ad group, for creators in which a_2 names this interface. */
        final class a_3 {
            private a_3() {
            }

            public static g_2 OooO00o(Bundle bundle) {
                return com.applovin.exoplayer2.h.a.a_2.a_3.OooO00o(bundle);
            }
        }
    }
}
