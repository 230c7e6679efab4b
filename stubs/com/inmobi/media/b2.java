// Stand-in for an internal step of InMobi's SDK (obfuscated name b2) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class b2 {
    public b2(Object cause) {
    }
}
