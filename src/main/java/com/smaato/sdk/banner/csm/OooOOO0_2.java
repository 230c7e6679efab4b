/*
 * Routes a single value into one of eleven actions, chosen by the selector stored at construction.
 * The action works on the captured target. Six branches pass target and value to static helpers on
 * presenters, lifecycle and rich-media classes, and the rest call one setter on a VAST model
 * builder. Correct behaviour depends on the creator matching the selector to the target type,
 * since every branch casts blindly.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;

// Shared consumer: the selector picks which body runs against the captured target.
public final class OooOOO0_2 implements Consumer {
    /**
     * Never changes after construction; 0 through 9 are explicit cases and any other int takes the
     * default.
     */
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOOO0_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        // Casts happen only when accept runs, so a mismatched selector and target pair fails with
        // ClassCastException at that moment.
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooOO0((BannerCsmAdPresenterImpl) target, (AdPresenter.Listener) value);
                return;
            case 1:
                ActivityLifecycle.OooO0Oo((ActivityLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 2:
                RewardedCsmAdPresenterImpl.OooO0oO((RewardedCsmAdPresenterImpl) target, (RewardedCsmAdPresenter.Listener) value);
                return;
            case 3:
                MraidPresenterImpl.OooO((MraidPresenterImpl) target, (Whatever) value);
                return;
            case 4:
                // Unlike the builder branches, this one takes an Integer value together with a
                // StringBuilder target, so passing a String here fails the cast.
                RichMediaHtmlUtils.OooO0O0((StringBuilder) target, (Integer) value);
                return;
            case 5:
                RewardedVideoAdPresenter.OooOO0O((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) value);
                return;
            case 6:
                ((Companion.Builder) target).setAltText((String) value);
                return;
            case 7:
                ((Extension.Builder) target).setType((String) value);
                return;
            case 8:
                ((Icon.Builder) target).setYPosition((String) value);
                return;
            case 9:
                ((MediaFile.Builder) target).setType((String) value);
                return;
            // Reached by any selector outside 0 to 9, which then needs a UniversalAdId.Builder
            // target and a String value.
            default:
                ((UniversalAdId.Builder) target).setIdRegistry((String) value);
                return;
        }
    }
}
