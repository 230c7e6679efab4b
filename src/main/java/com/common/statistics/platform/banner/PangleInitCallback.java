/*
 * Bridges Pangle SDK start-up to banner loading: on success it calls BannerPangle.load, and on
 * failure it hands the request to loader.loadads.
 */
package com.common.statistics.platform.banner;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.common.statistics.utils.L;

import crypto.StringDecoder;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final BannerPangle pangle;

    public PangleInitCallback(BannerPangle pangle) {
        this.pangle = pangle;
    }

    @Override
    public void success() {
        L.log(StringDecoder.decode(-2567959906454361963L));
        pangle.load();
    }

    @Override
    public void fail(int code, String msg) {
        L.log(StringDecoder.decode(-2567959996648675179L) + msg);
        try {
            // Unlike the load-error path, this call is preceded by neither onDestroy nor an
            // impressed check.
            pangle.loader.loadads(pangle.request);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
