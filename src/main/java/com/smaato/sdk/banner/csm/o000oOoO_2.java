/*
 * Gives one Consumer class nine behaviours, chosen by a selector captured together with a target
 * object. Eight behaviours forward target and value to static helpers on presenter, loader, SDK,
 * lifecycle and MRAID classes. The last sets the bitrate on a MediaFile builder. Because all
 * inputs are cast at call time, the creator must pair each selector with a target of the right
 * type.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.MediaFile;

// Shared consumer: the selector picks which body runs against the captured target.
public final class o000oOoO_2 implements Consumer {
    /**
     * Final; selectors 0 to 7 are explicit and any other int takes the default branch.
     */
    public final int OooO00o;
    public final Object OooO0O0;

    public o000oOoO_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooO0Oo((BannerCsmAdPresenterImpl) target, (AdPresenter.Listener) value);
                return;
            case 1:
                // The captured target here is a BannerError and the value the BannerView, so the
                // error is fixed when the instance is built and the view is supplied later.
                BannerViewLoader.OooOOo0((BannerError) target, (BannerView) value);
                return;
            case 2:
                // Takes a name shaper as target and a DiRegistry as value, the same
                // target-then-value order as the other static-helper branches.
                SmaatoSdk.OooO0O0((AdPresenterNameShaper) target, (DiRegistry) value);
                return;
            case 3:
                AndroidXLifecycle.OooO0o((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 4:
                InterstitialCsmAdPresenterImpl.OooO0OO((InterstitialCsmAdPresenterImpl) target, (CsmAdPresenter.Listener) value);
                return;
            case 5:
                MraidInteractor.OooO0o0((String) target, (MraidInteractor.Callback) value);
                return;
            case 6:
                // Both inputs are functional objects: the target is cast to Whatever and the
                // accepted value to another Consumer.
                MraidPresenterImpl.OooOO0((Whatever) target, (Consumer) value);
                return;
            case 7:
                RewardedVideoAdPresenter.OooO0oo((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) value);
                return;
            default:
                ((MediaFile.Builder) target).setBitrate((Integer) value);
                return;
        }
    }
}
