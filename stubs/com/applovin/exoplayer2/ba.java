// Stand-in for a value type of the player that AppLovin's SDK bundles (obfuscated name ba).
package com.applovin.exoplayer2;

public class ba {
}
