// Stand-in for the player's handler wrapper in AppLovin's SDK (obfuscated name w) and its message
// (b): OooO00o sends the message through the wrapper's handler.
package com.applovin.exoplayer2.l;

import android.os.Handler;
import android.os.Message;

public class w {
    final Handler handler;

    public w(Handler handler) {
        this.handler = handler;
    }

    public static class b {
        final Message message;

        public b(Message message) {
            this.message = message;
        }
    }

    public static void OooO00o(w wrapper, b message) {
        wrapper.handler.sendMessage(message.message);
    }
}
