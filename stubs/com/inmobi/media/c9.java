// Stand-in for an internal step of InMobi's SDK (obfuscated name c9) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class c9 {
    public static void OooOOOO(Object p0, Object p1) {
    }

    public static void OooOOOo(Object p0) {
    }

    public static void OooOOo0(Object p0, Object p1) {
    }
}
