/* Stand-in for Smaato's mediated banner network adapter type (com.smaato.sdk.banner.csm.SMABannerNetworkEvent). */
package com.smaato.sdk.banner.csm;

public interface SMABannerNetworkEvent {
    void onDestroy();
}
