// Stand-in for an internal step of InMobi's SDK (obfuscated name a_2$k) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.ads.controllers;

public class a_2$k {
    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0, Object p1) {
    }
}
