package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

/* Passes the accepted banner view to the action picked by the selector OooO00o. */
public final class o00000O0_2 implements Consumer {
    public final int OooO00o;

    public o00000O0_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Selector 0 goes through BannerAdPresenterListenerImpl.OooO0OO. Any other value calls
        // onAdLoaded on the view directly.
        switch (this.OooO00o) {
            case 0:
                BannerViewLoader.BannerAdPresenterListenerImpl.OooO0OO((BannerView) obj);
                return;
            default:
                ((BannerView) obj).onAdLoaded();
                return;
        }
    }
}
