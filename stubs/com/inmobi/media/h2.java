// Stand-in for an internal step of InMobi's SDK (obfuscated name h2) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class h2 {
    public interface b {
        void a(Object p0, Object p1, Object p2);
    }
}
