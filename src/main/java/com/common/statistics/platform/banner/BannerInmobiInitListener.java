/*
 * Reacts to the end of InMobi SDK initialization for one BannerInmobi. On error it hands the
 * request to the loader, and on success it starts the banner load through load().
 */
package com.common.statistics.platform.banner;

import androidx.annotation.Nullable;

import crypto.StringDecoder;

import com.common.statistics.utils.L;
import com.inmobi.sdk.SdkInitializationListener;

public final class BannerInmobiInitListener implements SdkInitializationListener {
    public final BannerInmobi inmobi;

    public BannerInmobiInitListener(BannerInmobi inmobi) {
        this.inmobi = inmobi;
    }

    @Override
    public final void onInitializationComplete(@Nullable Error error) {
        // A non-null Error means initialization failed, so this banner is skipped. Exceptions from
        // the loader are printed.
        if (null != error) {
            L.log(StringDecoder.decode(-2567954494795569003L) + error.getMessage());
            try {
                inmobi.loader.loadads(inmobi.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            L.log(StringDecoder.decode(-2567954584989882219L));
            inmobi.load();
        }
    }
}
