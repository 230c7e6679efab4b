/*
 * A Consumer that captures a FrameLayout and a second object at construction. On accept it
 * forwards both, together with the accepted value, to one of two static helpers, casting each
 * argument to the type that helper takes.
 */
package com.smaato.sdk.banner.widget;

import android.widget.FrameLayout;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/* Passes the accepted value, the stored layout and the stored object to the action picked by the selector OooO00o. */
public final class OooO0OO_2 implements Consumer {
    public final int OooO00o;
    public final FrameLayout OooO0O0;
    public final Object OooO0OO;

    public OooO0OO_2(FrameLayout frameLayout, Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = frameLayout;
        this.OooO0OO = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object captured = this.OooO0OO;
        FrameLayout frameLayout = this.OooO0O0;
        // Selector 0 treats the layout as a BannerView, the stored object as a BannerError and the
        // value as an event listener. Every other selector treats them as a
        // RichMediaAdContentView, a RichMediaWebView and ResizeParams.
        switch (i) {
            case 0:
                BannerView.OooO0oO((BannerView) frameLayout, (BannerError) captured, (BannerView.EventListener) obj);
                return;
            default:
                RichMediaAdContentView.OooO0O0((RichMediaAdContentView) frameLayout, (RichMediaWebView) captured, (ResizeParams) obj);
                return;
        }
    }
}
