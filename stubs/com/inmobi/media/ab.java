// Stand-in for an internal step of InMobi's SDK (obfuscated name ab) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class ab {
    public static void a(Object p0, Object p1, Object p2) {
    }

    public static void b(Object p0) {
    }

    public static void c(Object p0) {
    }
}
