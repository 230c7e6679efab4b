// Stand-in for an internal step of InMobi's SDK (obfuscated name a_2) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.ads.controllers;

public class a_2 {
    public static void a(Object p0, Object p1, Object p2) {
    }

    public static String j() {
        return null;
    }

    public static final class f {
        public static void a(Object p0) {
        }
    }
}
