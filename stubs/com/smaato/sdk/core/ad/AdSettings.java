/* Stand-in for Smaato's ad settings (com.smaato.sdk.core.ad.AdSettings): ad space, format and size in dp. */
package com.smaato.sdk.core.ad;

public final class AdSettings {
    private final String adSpaceId;
    private final AdFormat adFormat;
    private final int width;
    private final int height;

    public AdSettings(String adSpaceId, AdFormat adFormat, int width, int height) {
        this.adSpaceId = adSpaceId;
        this.adFormat = adFormat;
        this.width = width;
        this.height = height;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
