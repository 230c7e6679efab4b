// Stand-in for an internal step of InMobi's SDK (obfuscated name g9) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class g9 {
    public static void a(Object p0, Object p1) {
    }
}
