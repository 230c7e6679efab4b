/* Stand-in for part of Smaato's MRAID property bridge (com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties):
   a property the ad's script set wrongly is reported to the error listener (OooO0OO for the
   orientation properties, OooO0Oo for the resize properties). */
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class MraidJsProperties {
    private MraidJsProperties() {
    }

    public static void OooO0OO(MraidException exception, ErrorListener listener) {
        listener.onError(exception);
    }

    public static void OooO0Oo(MraidException exception, ErrorListener listener) {
        listener.onError(exception);
    }
}
