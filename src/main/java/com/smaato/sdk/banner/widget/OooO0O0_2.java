/*
 * A Consumer that holds only an integer selector. On each accept it casts the incoming value to
 * the type that selector expects and calls one fixed action on it.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class OooO0O0_2 implements Consumer {
    public final int OooO00o;

    public OooO0O0_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Selector 0 expects a BannerViewLoader, 1 a MraidInteractor.Callback, and any other value
        // a DiRegistry. A value of the wrong type throws ClassCastException.
        switch (this.OooO00o) {
            case 0:
                ((BannerViewLoader) obj).destroy();
                return;
            case 1:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            default:
                DiMacros.OooO0OO((DiRegistry) obj);
                return;
        }
    }
}
