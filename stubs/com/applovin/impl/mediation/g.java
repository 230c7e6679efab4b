// Stand-in for AppLovin's internal mediation event source (obfuscated name g): b gives the
// prefix its log lines start with.
package com.applovin.impl.mediation;

public class g {
    public static String b(g source) {
        return source == null ? "" : source.getClass().getSimpleName() + ": ";
    }
}
