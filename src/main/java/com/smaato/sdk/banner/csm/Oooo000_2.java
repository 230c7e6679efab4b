/*
 * Maps a selector fixed at construction to one of eight actions applied to the captured target and
 * the accepted value. Seven actions call static helpers on presenter, lifecycle, web-view,
 * native-ad and video classes. The last sets a name on an Advertiser builder. Each branch casts
 * its inputs, so the creator must supply a matching target.
 */
package com.smaato.sdk.banner.csm;

import android.view.View;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Advertiser;

import java.util.Map;

// Shared consumer: the selector picks which body runs against the captured target.
public final class Oooo000_2 implements Consumer {
    /**
     * Fixed for the instance's lifetime; 0 to 6 select explicit branches and every other int
     * selects the default.
     */
    public final int OooO00o;
    public final Object OooO0O0;

    public Oooo000_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooO0o0((BannerCsmAdPresenterImpl) target, (View) value);
                return;
            case 1:
                // The order is reversed here compared with the other branches. The accepted value
                // comes first as a String and the captured Map target second.
                CsmAdPresenterBuilderImpl.OooO00o((String) value, (Map) target);
                return;
            case 2:
                AndroidXLifecycle.OooO00o((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 3:
                // As in the other web-view branch, the captured target is a String and the value a
                // WebViewClientCallback.
                BaseWebViewClient.OooO0Oo((String) target, (BaseWebViewClient.WebViewClientCallback) value);
                return;
            case 4:
                InterstitialCsmAdPresenterImpl.OooO0oo((InterstitialCsmAdPresenterImpl) target, (InterstitialCsmAdPresenter.Listener) value);
                return;
            case 5:
                NativeAdViewModel.OooO0OO((NativeAdViewModel) target, (NativeAdResponse) value);
                return;
            case 6:
                RewardedVideoAdPresenter.OooO0oO((RewardedVideoAdPresenter) target, (RewardedAdPresenter.OnCloseEnabledListener) value);
                return;
            // Reached by any selector outside 0 to 6, which requires an Advertiser.Builder target
            // and a String value.
            default:
                ((Advertiser.Builder) target).setName((String) value);
                return;
        }
    }
}
