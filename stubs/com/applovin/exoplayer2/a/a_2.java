// Stand-in for the analytics event steps of the player that AppLovin's SDK bundles (obfuscated
// name a_2): each hands one player event to an analytics listener. The stand-in player plays
// nothing and sends no analytics events, so the steps do nothing.
package com.applovin.exoplayer2.a;

public final class a_2 {
    private a_2() {
    }

    public static void OooO0OO(Object... args) {
    }

    public static void OooO0o(Object... args) {
    }

    public static void OooO0oO(Object... args) {
    }

    public static void OooO0oo(Object... args) {
    }

    public static void OooOO0(Object... args) {
    }

    public static void OooOO0O(Object... args) {
    }

    public static void OooOO0o(Object... args) {
    }

    public static void OooOOO0(Object... args) {
    }

    public static void OooOOOo(Object... args) {
    }

    public static void OooOOoo(Object... args) {
    }

    public static void OooOo0O(Object... args) {
    }

    public static void OooOoO(Object... args) {
    }

    public static void OooOoo0(Object... args) {
    }

    public static void OooOooo(Object... args) {
    }

    public static void Oooo0(Object... args) {
    }

    public static void Oooo000(Object... args) {
    }

    public static void Oooo0O0(Object... args) {
    }

    public static void Oooo0OO(Object... args) {
    }

    public static void Oooo0o(Object... args) {
    }

    public static void Oooo0oo(Object... args) {
    }

    public static void OoooO00(Object... args) {
    }

    public static void OoooOoo(Object... args) {
    }

    public static void Ooooo00(Object... args) {
    }

    public static void OooooO0(Object... args) {
    }

    public static void OooooOO(Object... args) {
    }
}
