/* Stand-in for Smaato's native renderer (com.smaato.sdk.nativead.NativeAdRenderer). */
package com.smaato.sdk.nativead;

import android.view.View;

public interface NativeAdRenderer {
    NativeAdAssets getAssets();

    void registerForImpression(View view);

    void registerForClicks(View... views);
}
