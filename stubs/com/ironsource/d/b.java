// Stand-in for ironSource's HTTP sender (obfuscated name b): the stand-in has no ironSource
// server to post to, so a sends nothing and gives no response.
package com.ironsource.d;

import android.util.Pair;

import java.util.List;

public final class b {
    private b() {
    }

    public static c a(String payload, String endpoint, List<Pair<String, String>> headers) {
        return null;
    }
}
