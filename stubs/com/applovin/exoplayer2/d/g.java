// Stand-in for the player's DRM event dispatcher in AppLovin's SDK (obfuscated name g) and its
// listener (a_2). The stand-in player opens no DRM sessions, so its dispatch steps (the static
// methods of a_2) send no event.
package com.applovin.exoplayer2.d;

public class g {
    public interface a_2 {
        void b();

        void c();

        static void OooO0OO(a_2 listener, g dispatcher) {
        }

        static void OooO0Oo(a_2 listener, g dispatcher) {
        }

        static void OooO0o(a_2 listener, g dispatcher) {
        }

        static void OooO0o0(a_2 listener, g dispatcher) {
        }
    }
}
