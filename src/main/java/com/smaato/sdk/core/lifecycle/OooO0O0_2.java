/*
 * Consumer that binds a single target object to a selector and, on accept(), casts target and
 * argument to the types of the chosen branch before combining them. Some branches call a static
 * helper with both values, covering activity lifecycle, image and video module registration,
 * rewarded presenters and MRAID error reporting. Others call a method on the target itself, such
 * as MRAID video playback and VAST builder setters. The target and the selector are final, so each
 * instance repeats one action for every argument it receives.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class OooO0O0_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO0O0_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                ActivityLifecycle.OooO0OO((ActivityLifecycle) obj2, (Lifecycle.Observer) obj);
                return;
            case 1:
                ImageModuleInterface.OooOO0O((ImageModuleInterface) obj2, (DiRegistry) obj);
                return;
            case 2:
                RewardedCsmAdPresenterImpl.OooO0Oo((RewardedCsmAdPresenterImpl) obj2, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 3:
                // Here the stored target is an MraidException and the incoming argument is an
                // ErrorListener; both go to MraidJsProperties.OooO0Oo.
                MraidJsProperties.OooO0Oo((MraidException) obj2, (ErrorListener) obj);
                return;
            case 4:
                ((MraidInteractor) obj2).handlePlayVideo((String) obj);
                return;
            case 5:
                RewardedVideoAdPresenter.OooO0o0((RewardedVideoAdPresenter) obj2, (RewardedAdPresenter.Listener) obj);
                return;
            case 6:
                VideoModuleInterface.OooOo0O((VideoModuleInterface) obj2, (DiRegistry) obj);
                return;
            case 7:
                ((AdSystem.Builder) obj2).setServerName((String) obj);
                return;
            case 8:
                ((Companion.Builder) obj2).setId((String) obj);
                return;
            // Selector 9 or any unmatched value sets blocked ad categories on a Wrapper.Builder.
            default:
                ((Wrapper.Builder) obj2).setBlockedAdCategories((String) obj);
                return;
        }
    }
}
