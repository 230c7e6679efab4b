/*
 * Dispatches one accepted value to one of six actions, picked by a selector fixed at construction.
 * Five actions pass target and value to static helpers, and the last sets an id on an Advertiser
 * builder. Types are checked only by casts at call time.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Advertiser;

// Shared consumer: the selector picks which body runs against the captured target.
public final class OooOo00_2 implements Consumer {
    /**
     * Final after construction; 0 to 4 are explicit cases and any other int takes the default.
     */
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOo00_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooO0oo((BannerCsmAdPresenterImpl) target, (VisibilityTracker) value);
                return;
            case 1:
                ActivityLifecycle.OooO0o0((ActivityLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 2:
                // The captured target in this branch is a plain String rather than an object with
                // state, paired with a web-view callback as the value.
                BaseWebViewClient.OooO00o((String) target, (BaseWebViewClient.WebViewClientCallback) value);
                return;
            case 3:
                MraidInteractor.Oooo000((MraidInteractor) target, (MraidInteractor.Callback) value);
                return;
            case 4:
                RewardedVideoAdPresenter.OooOO0((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) value);
                return;
            // Every selector outside 0 to 4 arrives here, requiring an Advertiser.Builder target
            // and a String value.
            default:
                ((Advertiser.Builder) target).setId((String) value);
                return;
        }
    }
}
