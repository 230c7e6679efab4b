/*
 * Lets one Consumer class stand in for many unrelated callbacks by pairing a captured target with
 * an integer selector fixed at construction. On each accept call, the selected branch casts the
 * target and the incoming value to the types it expects. It then either passes both to a static
 * helper or calls a single setter on a VAST model builder. The caller must pair the selector with
 * a matching target, because no branch checks types before casting.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

// Shared consumer: the selector picks which body runs against the captured target.
public final class OooO0OO_2 implements Consumer {
    /**
     * Set once by the constructor. Values 0 through 10 pick a named branch, and every other int,
     * including negatives, falls to the default.
     */
    public final int OooO00o;
    /**
     * Typed as Object and cast separately in each branch, so one class can capture targets of
     * unrelated types.
     */
    public final Object OooO0O0;

    public OooO0OO_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        // A target or value of the wrong type for the selected branch throws ClassCastException at
        // call time, not at construction. For example, selector 7 with a MediaFile.Builder target
        // fails on the Icon.Builder cast.
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooO0o((BannerCsmAdPresenterImpl) target, (CsmAdPresenter.Listener) value);
                return;
            case 1:
                BannerView.OooO0Oo((BannerView) target, (BannerView.EventListener) value);
                return;
            case 2:
                AdRequestMapper.OooO0OO((ApiAdRequest.Builder) target, (KeyValuePairs) value);
                return;
            case 3:
                ActivityLifecycle.OooO0O0((ActivityLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 4:
                RichMediaModuleInterface.OooOO0O((RichMediaModuleInterface) target, (DiRegistry) value);
                return;
            case 5:
                MraidPresenterImpl.OooO0O0((MraidPresenterImpl) target, (Whatever) value);
                return;
            case 6:
                RichMediaHtmlUtils.OooO00o((StringBuilder) target, (String) value);
                return;
            case 7:
                ((Icon.Builder) target).setXPosition((String) value);
                return;
            case 8:
                ((Linear.Builder) target).setDuration((String) value);
                return;
            case 9:
                ((MediaFile.Builder) target).setUrl((String) value);
                return;
            case 10:
                ((Verification.Builder) target).setVendor((String) value);
                return;
            // Any selector above 10 or below 0 ends up here, so such an instance needs a
            // VastElementPresenterImpl target and a VastElementException value.
            default:
                ((VastElementPresenterImpl) target).onError((VastElementException) value);
                return;
        }
    }
}
