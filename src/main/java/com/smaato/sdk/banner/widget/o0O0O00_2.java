/*
 * A Consumer that holds only a selector. On accept it casts the value to the type the selector
 * expects and calls one no-argument method on it. The actions mark a banner as loaded, notify
 * lifecycle or orientation listeners, start visibility tracking or collapse an MRAID view.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class o0O0O00_2 implements Consumer {
    public final int OooO00o;

    public o0O0O00_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.OooO00o) {
            case 0:
                ((BannerView) obj).onAdLoaded();
                return;
            case 1:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 2:
                ((RichMediaVisibilityTracker) obj).requestStartTracking();
                return;
            case 3:
                ((OrientationChangeWatcher.Listener) obj).onOrientationChange();
                return;
            // Any selector outside 0 to 3 is treated as an MRAID callback and told to collapse.
            default:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
        }
    }
}
