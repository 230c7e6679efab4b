/*
 * Adapts a network state callback to a BannerViewLoader. Each connectivity change, with its flag,
 * goes to a static loader method together with the loader captured at construction.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.network.NetworkStateMonitor;

public final class OooOOOO_2 implements NetworkStateMonitor.Callback {
    public final BannerViewLoader OooO00o;

    @Override // com.smaato.sdk.core.network.NetworkStateMonitor.Callback
    public final void onNetworkStateChanged(boolean isConnected) {
        BannerViewLoader.OooOOo(isConnected, this.OooO00o);
    }

    public OooOOOO_2(BannerViewLoader bannerViewLoader) {
        this.OooO00o = bannerViewLoader;
    }
}
