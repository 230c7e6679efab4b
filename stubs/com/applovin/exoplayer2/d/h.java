// Stand-in for the player's DRM session manager in AppLovin's SDK (obfuscated name h) and its
// session reference (a_2), which is released; the stand-in plays no protected media.
package com.applovin.exoplayer2.d;

public interface h {
    interface a_2 {
        void release();

        static void OooO00o() {
        }
    }
}
