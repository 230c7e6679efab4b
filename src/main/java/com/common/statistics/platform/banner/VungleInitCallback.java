/*
 * Bridges Vungle SDK start-up to banner loading: success calls BannerVungle.load, and an error
 * passes the request straight to loader.loadads.
 */
package com.common.statistics.platform.banner;

import com.common.statistics.utils.L;
import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

import crypto.StringDecoder;

public final class VungleInitCallback implements InitCallback {
    public final BannerVungle vungle;

    public VungleInitCallback(BannerVungle vungle) {
        this.vungle = vungle;
    }

    @Override
    public void onSuccess() {
        L.log(StringDecoder.decode(-2567954151198185323L));
        vungle.load();
    }

    @Override
    public void onError(VungleException cause) {
        // cause may be null; in that case only the reporting is skipped, and the retry below still
        // runs.
        if (cause != null) {
            cause.printStackTrace();
            L.log(StringDecoder.decode(-2567954241392498539L) + cause.getLocalizedMessage());
        }
        try {
            // Unlike VungleLoadCallback.onError, no onDestroy call or impressed check comes before
            // this call.
            vungle.loader.loadads(vungle.request);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {
        L.log(StringDecoder.decode(-2567954331586811755L));
    }
}
