// Stand-in for an internal step of InMobi's SDK (obfuscated name b) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.ads.controllers;

public class b {
    public static void b(Object p0, Object p1) {
    }

    public static void a(Object p0, Object p1) {
    }
}
