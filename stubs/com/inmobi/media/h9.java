// Stand-in for an internal step of InMobi's SDK (obfuscated name h9, its video view) that the
// app's merged callbacks name. The stand-in SDK plays no video, so the step does nothing.
package com.inmobi.media;

public interface h9 {
    static void a(Object p0, Object p1) {
    }
}
