/* Stand-in for part of Smaato's MRAID method bridge (com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods):
   OooO0OO reads a call the ad's script made ("mraid://command?name=value&...") and hands the command
   and its decoded parameters to the handler. */
package com.smaato.sdk.richmedia.mraid.bridge;

import android.net.Uri;

import com.smaato.sdk.core.util.fi.BiConsumer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MraidJsMethods {
    private MraidJsMethods() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO0OO(String call, BiConsumer handler) {
        Uri uri = Uri.parse(call);
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        handler.accept(uri.getHost(), params);
    }
}
