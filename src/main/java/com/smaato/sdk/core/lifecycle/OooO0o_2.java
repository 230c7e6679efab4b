/*
 * Dispatches accept() to one of six actions picked by a selector fixed at construction, each
 * pairing the stored object with the argument. The actions are static helpers for AndroidX
 * lifecycle observers, interstitial CSM listeners and MRAID callbacks given a Rect, or setters on
 * VAST model builders. Types are checked only by the casts inside accept().
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class OooO0o_2 implements Consumer {
    // Selects which action accept() runs.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO0o_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                AndroidXLifecycle.OooO0o0((AndroidXLifecycle) obj2, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialCsmAdPresenterImpl.OooO00o((InterstitialCsmAdPresenterImpl) obj2, (InterstitialCsmAdPresenter.Listener) obj);
                return;
            case 2:
                MraidInteractor.OooO0oO((Rect) obj2, (MraidInteractor.Callback) obj);
                return;
            case 3:
                ((AdParameters.Builder) obj2).setXmlEncoded((Boolean) obj);
                return;
            case 4:
                ((IconClicks.Builder) obj2).setIconClickThrough((String) obj);
                return;
            default:
                ((MediaFile.Builder) obj2).setMinBitrate((Integer) obj);
                return;
        }
    }
}
