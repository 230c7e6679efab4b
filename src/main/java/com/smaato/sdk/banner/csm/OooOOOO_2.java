/*
 * Turns a captured target plus a selector into a Consumer that, on each accept, runs exactly one
 * of ten branches. Eight branches hand target and value to static helpers on presenters,
 * lifecycle, MRAID and module classes. The last two set a field on a VAST model builder. The
 * selector is final, so an instance always performs the same action for its whole life.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;

// Shared consumer: the selector picks which body runs against the captured target.
public final class OooOOOO_2 implements Consumer {
    /**
     * Set once by the constructor. Selectors 0 to 8 map to explicit cases and every other int
     * reaches the default.
     */
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOOOO_2(Object target, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        int selector = this.OooO00o;
        Object target = this.OooO0O0;
        // Every branch casts before calling, so a value of the wrong type throws
        // ClassCastException rather than being ignored.
        switch (selector) {
            case 0:
                BannerCsmAdPresenterImpl.OooO((BannerCsmAdPresenterImpl) target, (AdPresenter.Listener) value);
                return;
            case 1:
                ActivityLifecycle.OooO00o((ActivityLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 2:
                RewardedCsmAdPresenterImpl.OooO0oo((RewardedCsmAdPresenterImpl) target, (RewardedCsmAdPresenter.Listener) value);
                return;
            case 3:
                // Here the captured target is an MraidException and the value an ErrorListener, so
                // the target is not always a presenter or builder.
                MraidJsProperties.OooO0OO((MraidException) target, (ErrorListener) value);
                return;
            case 4:
                MraidInteractor.OooOo((MraidInteractor) target, (MraidInteractor.Callback) value);
                return;
            case 5:
                MraidPresenterImpl.OooO0oo((MraidPresenterImpl) target, (Whatever) value);
                return;
            case 6:
                RewardedVideoAdPresenter.OooO0Oo((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) value);
                return;
            case 7:
                VideoModuleInterface.OooOO0O((VideoModuleInterface) target, (DiRegistry) value);
                return;
            case 8:
                ((MediaFile.Builder) target).setWidth((Float) value);
                return;
            // Any selector outside 0 to 8 ends here, expecting a UniversalAdId.Builder target and
            // a String value.
            default:
                ((UniversalAdId.Builder) target).setIdValue((String) value);
                return;
        }
    }
}
