/*
 * A Consumer that holds only a selector. On accept it casts the value to the type the selector
 * expects and does one of three things: tells a banner its TTL expired, resets and destroys a
 * WebView through the helper, or records an impression on a viewability tracker.
 */
package com.smaato.sdk.banner.widget;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.openmeasurement.ViewabilityTracker;

/* Passes the accepted value to the action picked by the selector OooO00o. */
public final class o0OO00O_2 implements Consumer {
    public final int OooO00o;

    public o0OO00O_2(int i) {
        this.OooO00o = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.OooO00o) {
            case 0:
                ((BannerView) obj).onTTLExpired();
                return;
            case 1:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                return;
            default:
                ((ViewabilityTracker) obj).trackImpression();
                return;
        }
    }
}
