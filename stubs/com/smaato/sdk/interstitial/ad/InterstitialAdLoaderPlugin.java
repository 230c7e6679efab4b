/* Stand-in for Smaato's full-screen loader plug-in (com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin):
   OooO00o tells whether a full-screen ad can show an ad format. */
package com.smaato.sdk.interstitial.ad;

import com.smaato.sdk.core.ad.AdFormat;

public class InterstitialAdLoaderPlugin {
    public static boolean OooO00o(InterstitialAdLoaderPlugin plugin, AdFormat format) {
        return format == AdFormat.STATIC_IMAGE || format == AdFormat.RICH_MEDIA
                || format == AdFormat.VIDEO || format == AdFormat.INTERSTITIAL;
    }
}
