/*
 * A Consumer that captures two objects and a selector. On accept it passes both captured objects
 * and the accepted value to one of two static helpers, casting each to the type that helper
 * expects.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;

import java.util.List;

/* Passes the accepted value and both stored objects to the action picked by the selector OooO00o. */
public final class o00Ooo_2 implements Consumer {
    public final int OooO00o;
    public final Object OooO0O0;
    public final Object OooO0OO;

    public o00Ooo_2(int i, Object obj, Object second) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
        this.OooO0OO = second;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Selector 0 combines a BannerViewLoader, a captured AdPresenter and the accepted
        // AdPresenter. Every other selector combines an ArrayXmlClassParser, a List and an
        // Exception.
        switch (this.OooO00o) {
            case 0:
                BannerViewLoader.Oooo000((BannerViewLoader) this.OooO0O0, (AdPresenter) this.OooO0OO, (AdPresenter) obj);
                return;
            default:
                ArrayXmlClassParser.OooO0O0((ArrayXmlClassParser) this.OooO0O0, (List) this.OooO0OO, (Exception) obj);
                return;
        }
    }
}
