// Stand-in for the player's assertions in AppLovin's SDK (obfuscated name a_2): b checks that a
// value is present.
package com.applovin.exoplayer2.l;

public final class a_2 {
    private a_2() {
    }

    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
