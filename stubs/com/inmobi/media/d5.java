// Stand-in for an internal step of InMobi's SDK (obfuscated name d5) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class d5 {
    public void b(String tag, String message) {
    }

    public void c(Object p0, Object p1) {
    }
}
