// Stand-in for an internal step of InMobi's SDK (obfuscated name u6) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the step does nothing.
package com.inmobi.media;

public class u6 {
}
