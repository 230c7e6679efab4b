/*
 * A Consumer that holds only a selector. Each accept casts the value to the interface that
 * selector expects and calls one no-argument method on it, either releasing an ad presenter or
 * notifying a lifecycle or timer listener.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class o000OOo implements Consumer {
    public final int OooO00o;

    public o000OOo(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Any selector other than 0 or 1 expects a Timer.Listener.
        switch (this.OooO00o) {
            case 0:
                ((AdPresenter) obj).release();
                return;
            case 1:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                return;
            default:
                ((Timer.Listener) obj).onTimePassed();
                return;
        }
    }
}
