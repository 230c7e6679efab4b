// Stand-in for a Firebase Messaging class: the store of the messaging token, one per sender.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class o0OoOo0_2 {
    private final Map<String, OooO00o_2> tokens = new HashMap<>();

    public synchronized OooO00o_2 get(String senderKey) {
        return tokens.get(senderKey);
    }

    public synchronized void put(String senderKey, String token) {
        tokens.put(senderKey, new OooO00o_2(token, System.currentTimeMillis()));
    }

    public synchronized void remove(String senderKey) {
        tokens.remove(senderKey);
    }

    /** A stored token and when it was stored. */
    public static final class OooO00o_2 {
        public final String OooO00o;
        public final long OooO0O0;

        OooO00o_2(String token, long timestamp) {
            this.OooO00o = token;
            this.OooO0O0 = timestamp;
        }
    }
}
