// Stand-in for an internal step of InMobi's SDK (obfuscated name e) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.ads.controllers;

public class e {
    public static void OooO(Object p0, Object p1) {
    }

    public static void OooO0o(Object p0, Object p1) {
    }

    public static void OooO0o0(Object p0) {
    }

    public static void OooOO0O(Object p0, Object p1) {
    }

    public static void OooOO0o(Object p0) {
    }

    public static void OooOOO0(Object p0, Object p1, Object p2) {
    }
}
