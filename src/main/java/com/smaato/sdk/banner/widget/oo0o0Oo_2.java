/*
 * A Consumer that holds only a selector. On accept it casts the value to the type the selector
 * expects and either calls a no-argument method on it or passes it to a static helper. The
 * branches cover ad presenter release, browser render-process loss, DNS and core registration into
 * a DiRegistry, visibility and MRAID load callbacks, and companion parse errors.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class oo0o0Oo_2 implements Consumer {
    public final int OooO00o;

    public oo0o0Oo_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Selectors 2 and 3 both expect a DiRegistry. The default, reached by any selector outside
        // 0 to 5, expects a ParseError.
        switch (this.OooO00o) {
            case 0:
                ((AdPresenter) obj).release();
                return;
            case 1:
                ((BrowserModel.Callback) obj).onRenderProcessGone();
                return;
            case 2:
                DiDns.OooO00o((DiRegistry) obj);
                return;
            case 3:
                CoreModuleInterface.OooO0oo((DiRegistry) obj);
                return;
            case 4:
                ((VisibilityTrackerListener) obj).onVisibilityHappen();
                return;
            case 5:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            default:
                CompanionParser.OooO0oo((ParseError) obj);
                return;
        }
    }
}
