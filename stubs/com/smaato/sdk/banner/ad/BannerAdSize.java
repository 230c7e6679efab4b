/* Stand-in for Smaato's banner sizes (com.smaato.sdk.banner.ad.BannerAdSize), in dp. */
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50(320, 50),
    MEDIUM_RECTANGLE_300x250(300, 250);

    public final int width;
    public final int height;

    BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
