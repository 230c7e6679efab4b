// Stand-in for an internal step of InMobi's SDK (obfuscated name q3) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class q3 {
    public static boolean b(Object p0, Object p1, Object p2) {
        return false;
    }

    public static boolean c(Object p0, Object p1, Object p2) {
        return false;
    }
}
