// Stand-in for a value type of the player that AppLovin's SDK bundles (obfuscated name j).
package com.applovin.exoplayer2.h;

public class j {
}
