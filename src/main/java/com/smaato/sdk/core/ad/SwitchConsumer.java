/*
 * Holds three values from construction and, when accept receives a fourth, casts all four and
 * forwards them to one of two static methods chosen by switchingId: one on AdLoader, one on
 * RichMediaAdContentView.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class SwitchConsumer implements Consumer<Object> {

    public final int switchingId;

    /**
     * Their types depend on switchingId. For id 0 they are an AdLoader, an AdLoader.Error and an
     * ApiConnectorException, and accept takes a Listener. Otherwise they are a
     * RichMediaAdContentView, a RichMediaWebView and a Callback, and accept takes a String. A
     * mismatched non-null value throws ClassCastException.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;

    public SwitchConsumer(int switchingId,
                          Object param0,
                          Object param1,
                          Object param2) {
        this.switchingId = switchingId;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
    }

    // Id 0 forwards to the ad loader, any other id to the rich media content view.
    @Override
    public void accept(Object param3) {
        switch (switchingId) {
            case 0 :
                AdLoader.OooO0o((AdLoader) param0, (AdLoader.Error) param1, (ApiConnectorException) param2, (AdLoader.Listener) param3);
                break;
            default :
                RichMediaAdContentView.OooO0o0((RichMediaAdContentView) param0, (RichMediaWebView) param1, (RichMediaAdContentView.Callback) param2, (String) param3);
                break;
        }
    }
}
