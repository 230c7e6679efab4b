/*
 * Binds a target object to one of ten actions chosen by a constructor-time selector, so the
 * resulting Consumer applies each accepted value the same way. Static-helper branches handle view
 * lifecycle observers, in-app bidding with an AtomicReference, MRAID orientation and presenter
 * wiring, interstitial video listeners and video module DI. The remaining branches call setters on
 * VAST Companion, InLine, Tracking and Verification builders. Both target and argument are cast
 * inside accept(), so a wrong non-null pairing fails at call time with ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.concurrent.atomic.AtomicReference;

public final class OooOOOO_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOOOO_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                ViewLifecycle.OooO0O0((ViewLifecycle) obj2, (Lifecycle.Observer) obj);
                return;
            case 1:
                // The stored AtomicReference and the incoming String both go to
                // SmaatoSdkInAppBidding.OooO00o, and the reference is shared with whoever created
                // this Consumer.
                SmaatoSdkInAppBidding.OooO00o((AtomicReference) obj2, (String) obj);
                return;
            case 2:
                MraidInteractor.OooO0o((MraidOrientationProperties) obj2, (MraidInteractor.Callback) obj);
                return;
            case 3:
                MraidPresenterImpl.OooO0o0((MraidPresenterImpl) obj2, (RichMediaAdContentView) obj);
                return;
            case 4:
                InterstitialVideoAdPresenter.OooO0o((InterstitialVideoAdPresenter) obj2, (InterstitialAdPresenter.Listener) obj);
                return;
            case 5:
                VideoModuleInterface.Oooo0o0((VideoModuleInterface) obj2, (DiRegistry) obj);
                return;
            case 6:
                ((Companion.Builder) obj2).setAssetHeight((Float) obj);
                return;
            case 7:
                ((InLine.Builder) obj2).setDescription((String) obj);
                return;
            case 8:
                ((Tracking.Builder) obj2).setVastEvent((VastEvent) obj);
                return;
            // Selector 9 and any other unmatched value set the verification parameters.
            default:
                ((Verification.Builder) obj2).setVerificationParameters((String) obj);
                return;
        }
    }
}
