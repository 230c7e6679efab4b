// Stand-in for the player's bundled extractor in AppLovin's SDK (obfuscated name u): a_2 makes
// one for a set of extractors.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l;

public class u implements s {
    final l extractors;

    u(l extractors) {
        this.extractors = extractors;
    }

    public static final class a_2 {
        private a_2() {
        }

        public static s OooO00o(l extractors) {
            return new u(extractors);
        }
    }
}
