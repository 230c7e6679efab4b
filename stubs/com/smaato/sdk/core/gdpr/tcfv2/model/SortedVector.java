/* Stand-in for Smaato's TCF v2 sorted vector (com.smaato.sdk.core.gdpr.tcfv2.model.SortedVector):
   OooO00o is the ascending order of its ids. */
package com.smaato.sdk.core.gdpr.tcfv2.model;

public final class SortedVector {
    private SortedVector() {
    }

    public static int OooO00o(Integer a, Integer b) {
        return Integer.compare(a, b);
    }
}
