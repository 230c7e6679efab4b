// Stand-in for an internal step of InMobi's SDK (obfuscated name m1) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class m1 {
    public static void d(Object p0) {
    }

    public static void e(Object p0) {
    }

    public static void g(Object p0) {
    }
}
