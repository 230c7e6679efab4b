/*
 * Wraps a captured target and a final selector so that each accept call runs one of seven actions.
 * Four actions forward target and value to static helpers on presenter and lifecycle classes.
 * Three set one field on a VAST model builder. A selector and target of mismatched types fail only
 * when accept runs, through the casts.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;

// Shared consumer: the selector picks which body runs against the captured target.
public final class OooOo_2 implements Consumer {
    /**
     * Assigned once in the constructor. Values 0 to 5 have their own case and any other int takes
     * the default.
     */
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOo_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooOO0o((BannerCsmAdPresenterImpl) target, (CsmAdContentView) value);
                return;
            case 1:
                AndroidXLifecycle.OooO0O0((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 2:
                InterstitialCsmAdPresenterImpl.OooO0Oo((InterstitialCsmAdPresenterImpl) target, (InterstitialCsmAdPresenter.Listener) value);
                return;
            case 3:
                // The value here is an OnCloseEnabledListener, not the general presenter listener,
                // so the two listener types cannot be swapped between branches.
                RewardedVideoAdPresenter.OooO0o((RewardedVideoAdPresenter) target, (RewardedAdPresenter.OnCloseEnabledListener) value);
                return;
            case 4:
                ((Companion.Builder) target).setExpandedHeight((Float) value);
                return;
            case 5:
                ((MediaFile.Builder) target).setHeight((Float) value);
                return;
            // Any selector outside 0 to 5 lands here with a UniversalAdId.Builder target and a
            // String value.
            default:
                ((UniversalAdId.Builder) target).setValue((String) value);
                return;
        }
    }
}
