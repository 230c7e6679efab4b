/* Stand-in for Smaato's pair (com.smaato.sdk.core.util.Pair). */
package com.smaato.sdk.core.util;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F first() {
        return first;
    }

    public S second() {
        return second;
    }
}
