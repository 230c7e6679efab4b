/*
 * Continues a FullInmobi load once the InMobi SDK has finished initializing. With no error it
 * calls load on the placement. With an error it logs the message and passes the request to the
 * loader, printing any exception that call throws.
 */
package com.common.statistics.platform.full;

import androidx.annotation.Nullable;

import crypto.StringDecoder;

import com.common.statistics.utils.L;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.HashMap;

public final class FullInmobiInitListener implements SdkInitializationListener {
    public final FullInmobi inmobi;

    public FullInmobiInitListener(FullInmobi inmobi) {
        this.inmobi = inmobi;
    }

    @Override
    public final void onInitializationComplete(@Nullable Error error) {
        FullInmobi inmobi = this.inmobi;
        if (error != null) {
            L.log(StringDecoder.decode(-2567918352645773163L) + error.getMessage());
            try {
                HashMap loadedAds = FullInmobi.loadedAds;
                inmobi.loader.loadads(inmobi.request);
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        L.log(StringDecoder.decode(-2567918434250151787L));
        // The placement's own load is used, so the same UI-thread posting path runs as for a
        // direct load.
        inmobi.load();
    }
}
