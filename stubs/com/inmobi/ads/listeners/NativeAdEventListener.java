// Stand-in for InMobi's NativeAdEventListener: the callbacks of an InMobiNative.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class NativeAdEventListener extends AdEventListener<InMobiNative> {
    public void onAdClicked(InMobiNative ad) {
    }
}
