/* Stand-in for Smaato's banner loader plug-in (com.smaato.sdk.banner.ad.BannerAdLoaderPlugin):
   OooO00o tells whether a banner can show an ad format. */
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AdFormat;

public class BannerAdLoaderPlugin {
    public static boolean OooO00o(BannerAdLoaderPlugin plugin, AdFormat format) {
        return format == AdFormat.DISPLAY || format == AdFormat.STATIC_IMAGE || format == AdFormat.RICH_MEDIA;
    }
}
