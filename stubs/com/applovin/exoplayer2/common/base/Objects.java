// Stand-in for the Guava Objects copy in AppLovin's SDK: null-safe equality and a hash of
// several values.
package com.applovin.exoplayer2.common.base;

import java.util.Arrays;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
