// Stand-in for a value type of the player that AppLovin's SDK bundles (obfuscated name h).
package com.applovin.exoplayer2.j;

public class h {
}
