/* Stand-in for Vungle's banner settings (com.vungle.warren.BannerAdConfig): holds the size set on it. */
package com.vungle.warren;

public class BannerAdConfig {
    private AdConfig.AdSize adSize = AdConfig.AdSize.BANNER;

    public AdConfig.AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }
}
