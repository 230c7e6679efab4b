/*
 * A Consumer that holds only a selector. On accept it casts the value to the type the selector
 * expects and calls one no-argument method on it: a banner impression, a task cancellation, an
 * MRAID visibility check or a video click event.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class o000oOoO_2 implements Consumer {
    public final int OooO00o;

    public o000oOoO_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.OooO00o) {
            case 0:
                ((BannerView) obj).onAdImpression();
                return;
            case 1:
                ((Task) obj).cancel();
                return;
            case 2:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            // Selectors other than 0 to 2 need a VastVideoPlayer.EventListener.
            default:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
        }
    }
}
