// Stand-in for a value type of the player that AppLovin's SDK bundles (obfuscated name l).
package com.applovin.exoplayer2.e;

public class l {
}
