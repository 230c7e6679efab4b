/*
 * Stateless Consumer whose single int, set at construction, decides how the accepted object is
 * cast and what is done with it. Some branches hand the object to a static method, for a progress
 * bar or a DI registry; others call showAd or a callback method on it directly. The selector is
 * final, so an instance always takes the same branch and can serve as a reusable callback for one
 * kind of target.
 */
package com.smaato.sdk.core.browser;

import android.widget.ProgressBar;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class Oooo000_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;

    public Oooo000_2(int i) {
        this.OooO00o = i;
    }

    @Override
    public final void accept(Object obj) {
        // A value outside 0 to 6 reaches the default branch, which expects a
        // VastElementPresenter.Listener; passing a non-null object of another type throws
        // ClassCastException.
        switch (this.OooO00o) {
            case 0:
                SmaatoSdkBrowserActivity.OooO((ProgressBar) obj);
                break;
            case 1:
                ((SMAInterstitialNetworkEvent) obj).showAd();
                break;
            case 2:
                ((SMARewardedNetworkEvent) obj).showAd();
                break;
            case 3:
                RichMediaModuleInterface.OooOO0((DiRegistry) obj);
                break;
            case 4:
                ((RichMediaWebView.Callback) obj).onError();
                break;
            case 5:
                DiPlayerLayer.OooOOOO((DiRegistry) obj);
                break;
            case 6:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                break;
            default:
                ((VastElementPresenter.Listener) obj).onRenderProcessGone();
                break;
        }
    }
}
