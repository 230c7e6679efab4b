// Stand-in for the player's bundleable value type in AppLovin's SDK (obfuscated name g_2) and
// its creator, which reads one back from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
