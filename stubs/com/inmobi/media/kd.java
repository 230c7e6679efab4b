// Stand-in for an internal step of InMobi's SDK (obfuscated name kd) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class kd {
    public static void b(Object p0, Object p1, Object p2, Object p3) {
    }
}
