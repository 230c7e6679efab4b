// Stand-in for datatransport's CCT backend: only its HTTP request and response records.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class OooO00o_2 {
    private OooO00o_2() {
    }

    /** An upload: where it goes, what it carries, and the API key. */
    public static final class OooO00o_3 {
        public final URL OooO00o;
        public final BatchedLogRequest OooO0O0;
        public final String OooO0OO;

        public OooO00o_3(URL url, BatchedLogRequest request, String apiKey) {
            this.OooO00o = url;
            this.OooO0O0 = request;
            this.OooO0OO = apiKey;
        }
    }

    /** The answer: its HTTP code, the redirect location if any, and the wait before the next upload. */
    public static final class OooO0O0_2 {
        public final int OooO00o;
        public final URL OooO0O0;
        public final long OooO0OO;

        public OooO0O0_2(int code, URL redirect, long nextRequestMillis) {
            this.OooO00o = code;
            this.OooO0O0 = redirect;
            this.OooO0OO = nextRequestMillis;
        }
    }
}
