// Stand-in for the player's media source in AppLovin's SDK (obfuscated name p) and its period id
// (a_2).
package com.applovin.exoplayer2.h;

public class p {
    public static class a_2 {
    }
}
