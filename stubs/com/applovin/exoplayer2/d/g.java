// Stand-in for the player's DRM event dispatcher in AppLovin's SDK (obfuscated name g) and its
// listener (a_2).
package com.applovin.exoplayer2.d;

public class g {
    public interface a_2 {
        void b();

        void c();

        static void OooO0OO(a_2 listener, g dispatcher) {
            listener.b();
        }
    }
}
