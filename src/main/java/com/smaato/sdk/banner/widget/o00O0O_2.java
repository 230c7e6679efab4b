/*
 * A Consumer that holds only a selector. On accept it casts the value to the type the selector
 * chooses and triggers one action on it. That action is either a no-argument method or, for the
 * MRAID callback and DiRegistry cases, a static helper that takes the value. The branches span ad
 * presenter release, impression and web view callbacks, player layer registration, video pause
 * events and element configuration changes.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class o00O0O_2 implements Consumer {
    public final int OooO00o;

    public o00O0O_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // A value whose type does not match the selector throws ClassCastException before any
        // action runs.
        switch (this.OooO00o) {
            case 0:
                ((AdPresenter) obj).release();
                return;
            case 1:
                ((ImpressionDetector.Callback) obj).onImpressionStateDetected();
                return;
            case 2:
                MraidInteractor.OooOOo((MraidInteractor.Callback) obj);
                return;
            case 3:
                ((RichMediaWebView.Callback) obj).onWebViewLoaded();
                return;
            case 4:
                DiPlayerLayer.OooO0oO((DiRegistry) obj);
                return;
            case 5:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            default:
                ((VastElementPresenter) obj).onConfigurationChanged();
                return;
        }
    }
}
