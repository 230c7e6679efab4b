/*
 * A Consumer that captures one object and a selector. On accept it casts the captured object and
 * the value to the types the selector picks and passes them to a static helper. For selector 3 it
 * instead sets the value as the offset on a Tracking builder.
 */
package com.smaato.sdk.banner.widget;

import android.graphics.Rect;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/* Passes the accepted value and the stored object to the action picked by the selector OooO00o. */
public final class OooOO0O_2 implements Consumer {
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOO0O_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The captured field is cast afresh in each branch, so its runtime type must match the
        // selector. For example, selector 1 needs a Rect paired with a MraidInteractor.Callback
        // value.
        switch (this.OooO00o) {
            case 0:
                BannerView.OooO((BannerView) this.OooO0O0, (BannerView.EventListener) obj);
                return;
            case 1:
                MraidInteractor.OooO((Rect) this.OooO0O0, (MraidInteractor.Callback) obj);
                return;
            case 2:
                InterstitialVideoAdPresenter.OooO((InterstitialVideoAdPresenter) this.OooO0O0, (InterstitialAdPresenter.Listener) obj);
                return;
            case 3:
                ((Tracking.Builder) this.OooO0O0).setOffset((String) obj);
                return;
            default:
                VastElementPresenterImpl.OooO00o((VastElementPresenterImpl) this.OooO0O0, (VastElementView) obj);
                return;
        }
    }
}
