/*
 * An Action1 that binds a BannerViewLoader and its load parameters. When ad settings arrive, all
 * three are passed together to a static method on the loader class.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.flow.Action1;

public final class OooOo_2 implements Action1<AdSettings> {
    public final BannerViewLoader OooO0Oo;
    public final BannerViewLoader.LoadAdParams OooO0o0;

    public OooOo_2(BannerViewLoader.LoadAdParams loadAdParams, BannerViewLoader bannerViewLoader) {
        this.OooO0Oo = bannerViewLoader;
        this.OooO0o0 = loadAdParams;
    }

    @Override // com.smaato.sdk.core.flow.Action1
    public final void invoke(AdSettings adSettings) {
        BannerViewLoader.OooOOO0(this.OooO0Oo, this.OooO0o0, adSettings);
    }
}
