// Stand-in for an internal step of InMobi's SDK (obfuscated name j9) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class j9 {
    public static void a(Object p0, Object p1) {
    }
}
