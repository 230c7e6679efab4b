// Stand-in for an internal step of InMobi's SDK (obfuscated name a1) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class a1 {
    public static void b(Object p0, Object p1) {
    }
}
