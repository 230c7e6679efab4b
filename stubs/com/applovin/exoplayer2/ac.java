// Stand-in for a value type of the player that AppLovin's SDK bundles (obfuscated name ac).
package com.applovin.exoplayer2;

public class ac {
}
