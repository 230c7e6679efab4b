// Stand-in for the player's state types in AppLovin's SDK (obfuscated name an): the command set
// (a_2), the listener (b) and the position (e), which is read back from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class an {
    public static class a_2 {
    }

    public interface b {
        void b();
    }

    public static class e implements g_2 {
        public final Bundle bundle;

        private e(Bundle bundle) {
            this.bundle = bundle;
        }

        public static e OooO00o(Bundle bundle) {
            return new e(bundle);
        }
    }
}
