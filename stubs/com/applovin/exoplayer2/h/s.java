// Stand-in for the player's progressive media extractor in AppLovin's SDK (obfuscated name s)
// and its factory (a_2).
package com.applovin.exoplayer2.h;

public interface s {
    interface a_2 {
        s createProgressiveMediaExtractor();
    }
}
