// Stand-in for Mintegral's internal report info (obfuscated name o) and its builder: holds the
// ad URLs it is built from.
package com.mbridge.msdk.foundation.same.report;

public class o {
    public final String adUrls;

    private o(String adUrls) {
        this.adUrls = adUrls;
    }

    public static final class a_2 {
        private final String adUrls;

        public a_2(String adUrls) {
            this.adUrls = adUrls;
        }

        public o a() {
            return new o(adUrls);
        }
    }
}
