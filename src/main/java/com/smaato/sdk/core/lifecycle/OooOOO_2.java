/*
 * Consumer with a fixed selector and a stored object; accept() casts both for the selected branch
 * and applies the argument. Branches pass a Handler to the process lifecycle owner, an
 * interstitial presenter to its activity, or MRAID callbacks together with a Boolean or an app
 * orientation. Others handle interstitial video listeners or set the file size and ad
 * verifications on VAST builders.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class OooOOO_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOOO_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                ProcessLifecycleOwner.OooO0OO((ProcessLifecycleOwner) obj2, (Handler) obj);
                return;
            case 1:
                InterstitialAdActivity.OooO0Oo((InterstitialAdActivity) obj2, (InterstitialAdPresenter) obj);
                return;
            case 2:
                // Here the stored object is a Boolean, so one instance sends that same flag to
                // every callback it accepts.
                MraidInteractor.OooO0O0((Boolean) obj2, (MraidInteractor.Callback) obj);
                return;
            case 3:
                MraidInteractor.OooO0OO((MraidAppOrientation) obj2, (MraidInteractor.Callback) obj);
                return;
            case 4:
                InterstitialVideoAdPresenter.OooO0oo((InterstitialVideoAdPresenter) obj2, (InterstitialAdPresenter.Listener) obj);
                return;
            case 5:
                ((MediaFile.Builder) obj2).setFileSize((Integer) obj);
                return;
            default:
                ((Wrapper.Builder) obj2).setAdVerifications((List) obj);
                return;
        }
    }
}
