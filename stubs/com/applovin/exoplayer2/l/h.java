// Stand-in for the player's consumer callback in AppLovin's SDK (obfuscated name h).
package com.applovin.exoplayer2.l;

public interface h<T> {
    void accept(T value);
}
