// Stand-in for the player's listener set in AppLovin's SDK (obfuscated name p): the event that
// each listener receives (a_2) and the one run once an iteration ends (b).
package com.applovin.exoplayer2.l;

public class p {
    public interface a_2<T> {
        void invoke(T listener);

        // The analytics steps, for callers in which a_2 names this interface.
        static void OooO0OO(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooO0OO(args);
        }

        static void OooO0o(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooO0o(args);
        }

        static void OooO0oO(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooO0oO(args);
        }

        static void OooO0oo(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooO0oo(args);
        }

        static void OooOO0(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOO0(args);
        }

        static void OooOO0O(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOO0O(args);
        }

        static void OooOO0o(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOO0o(args);
        }

        static void OooOOO0(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOOO0(args);
        }

        static void OooOOOo(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOOOo(args);
        }

        static void OooOOoo(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOOoo(args);
        }

        static void OooOo0O(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOo0O(args);
        }

        static void OooOoO(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOoO(args);
        }

        static void OooOoo0(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOoo0(args);
        }

        static void OooOooo(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooOooo(args);
        }

        static void Oooo0(Object... args) {
            com.applovin.exoplayer2.a.a_2.Oooo0(args);
        }

        static void Oooo000(Object... args) {
            com.applovin.exoplayer2.a.a_2.Oooo000(args);
        }

        static void Oooo0O0(Object... args) {
            com.applovin.exoplayer2.a.a_2.Oooo0O0(args);
        }

        static void Oooo0OO(Object... args) {
            com.applovin.exoplayer2.a.a_2.Oooo0OO(args);
        }

        static void Oooo0o(Object... args) {
            com.applovin.exoplayer2.a.a_2.Oooo0o(args);
        }

        static void Oooo0oo(Object... args) {
            com.applovin.exoplayer2.a.a_2.Oooo0oo(args);
        }

        static void OoooO00(Object... args) {
            com.applovin.exoplayer2.a.a_2.OoooO00(args);
        }

        static void OoooOoo(Object... args) {
            com.applovin.exoplayer2.a.a_2.OoooOoo(args);
        }

        static void Ooooo00(Object... args) {
            com.applovin.exoplayer2.a.a_2.Ooooo00(args);
        }

        static void OooooO0(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooooO0(args);
        }

        static void OooooOO(Object... args) {
            com.applovin.exoplayer2.a.a_2.OooooOO(args);
        }
    }

    public interface b<T> {
        void invoke(T listener, m flags);
    }
}
