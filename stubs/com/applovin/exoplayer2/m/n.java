// Stand-in for the player's video renderer events in AppLovin's SDK (obfuscated name n) and their
// dispatcher (a_2). The stand-in player renders no video, so no event reaches a listener.
package com.applovin.exoplayer2.m;

public class n {
    public static class a_2 {
        public static void OooO0o(a_2 dispatcher, String decoderName) {
        }

        public static void OooO0oo(a_2 dispatcher, o size) {
        }
    }
}
