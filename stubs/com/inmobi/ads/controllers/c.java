// Stand-in for an internal step of InMobi's SDK (obfuscated name c) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.ads.controllers;

public class c {
    public static void OooOOO(Object p0, Object p1) {
    }

    public static void OooOOOo(Object p0, Object p1) {
    }
}
