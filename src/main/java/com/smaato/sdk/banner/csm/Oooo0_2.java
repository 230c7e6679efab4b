/*
 * Performs one fixed action on the accepted value itself, so no target is captured and only the
 * selector is stored. Most branches call a single method on the cast value, such as destroying,
 * releasing, detaching or running it. One branch passes the value to a static helper instead.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Shared consumer without captured state: the selector picks which call is made on the value.
public final class Oooo0_2 implements Consumer {
    /**
     * The only state. Values 0 to 6 pick explicit cases and any other int detaches a
     * VastElementPresenter.
     */
    public final int OooO00o;

    public Oooo0_2(int selector) {
        this.OooO00o = selector;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        // Except for selector 6, each branch calls an instance method on the value, so a null
        // value throws NullPointerException and a value of another type throws ClassCastException.
        switch (this.OooO00o) {
            case 0:
                ((SMABannerNetworkEvent) value).onDestroy();
                return;
            case 1:
                ((BannerView) value).onAdClicked();
                return;
            case 2:
                ((VisibilityTrackerListener) value).onVisibilityHappen();
                return;
            case 3:
                ((Runnable) value).run();
                return;
            case 4:
                ((SMAInterstitialNetworkEvent) value).onDestroy();
                return;
            case 5:
                ((RewardedAdPresenter) value).release();
                return;
            case 6:
                MraidInteractor.OooOO0O((MraidInteractor.Callback) value);
                return;
            default:
                ((VastElementPresenter) value).detachView();
                return;
        }
    }
}
