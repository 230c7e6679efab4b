// Stand-in for the player's listener set in AppLovin's SDK (obfuscated name p): the event that
// each listener receives (a_2) and the one run once an iteration ends (b).
package com.applovin.exoplayer2.l;

public class p {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b<T> {
        void invoke(T listener, m flags);
    }
}
