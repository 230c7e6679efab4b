// Stand-in for AppLovin's internal timed setting entry (obfuscated name b): a tag and a
// duration in milliseconds.
package com.applovin.impl.sdk.c;

public class b {
    public final String tag;
    public final long millis;

    private b(String tag, long millis) {
        this.tag = tag;
        this.millis = millis;
    }

    public static b a(String tag, long millis) {
        return new b(tag, millis);
    }
}
