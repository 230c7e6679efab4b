/*
 * A Consumer that captures one object and a selector. On accept it casts the captured object and
 * the accepted value to the pair of types the selector expects. It then either passes both to a
 * static helper or calls a setter on the captured object with the value. The branches span banner
 * event listeners, MRAID callbacks, interstitial video listeners, VAST model builders, tracker
 * lists and element animation. If the captured object or the value does not match the selector, a
 * ClassCastException follows.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.LinkedList;

/* Passes the accepted value and the stored object to the action picked by the selector OooO00o. */
public final class OooO0o_2 implements Consumer {
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO0o_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object captured = this.OooO0O0;
        // Selectors 3 to 8 each treat the captured object as a builder and the value as one field
        // to set on it, a String or a Float depending on the setter.
        switch (i) {
            case 0:
                BannerView.OooO00o((BannerView) captured, (BannerView.EventListener) obj);
                return;
            case 1:
                MraidInteractor.OooO00o((PlacementType) captured, (MraidInteractor.Callback) obj);
                return;
            case 2:
                InterstitialVideoAdPresenter.OooO0Oo((InterstitialVideoAdPresenter) captured, (InterstitialAdPresenter.Listener) obj);
                return;
            case 3:
                ((Ad.Builder) captured).setAdType((String) obj);
                return;
            case 4:
                ((Companion.Builder) captured).setAssetWidth((Float) obj);
                return;
            case 5:
                ((Icon.Builder) captured).setPxRatio((Float) obj);
                return;
            case 6:
                ((Linear.Builder) captured).setSkipOffset((String) obj);
                return;
            case 7:
                ((StaticResource.Builder) captured).setUri((String) obj);
                return;
            case 8:
                ((ViewableImpression.Builder) captured).setId((String) obj);
                return;
            case 9:
                VastEventTrackerCreator.OooO00o((Tracking) captured, (LinkedList) obj);
                return;
            // Any selector not listed, including negative ones, ends here: the captured object is
            // an AnimationHelper that hides the accepted VastElementView.
            default:
                ((AnimationHelper) captured).hideWithAnim((VastElementView) obj);
                return;
        }
    }
}
