/* Stand-in for Smaato's ad request (com.smaato.sdk.core.ad.AdRequest): the ad space and format asked for. */
package com.smaato.sdk.core.ad;

public final class AdRequest {
    private final AdSettings adSettings;

    public AdRequest(AdSettings adSettings) {
        this.adSettings = adSettings;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
