// Stand-in for the player's flag set in AppLovin's SDK (obfuscated name m): a holds the count,
// b the flag at an index.
package com.applovin.exoplayer2.l;

public class m {
    private final int[] flags;

    public m(int... flags) {
        this.flags = flags.clone();
    }

    public int a() {
        return flags.length;
    }

    public int b(int index) {
        return flags[index];
    }
}
