package com.common.statistics.platform.nativead;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.common.statistics.utils.L;

import crypto.StringDecoder;

/**
 * Pangle SDK init result. Success starts loading this slot, and failure hands the request back to
 * the loader.
 */
public final class NativePangleInitCallback implements PAGSdk.PAGInitCallback {

    public final NativePangle pangle;

    public NativePangleInitCallback(NativePangle pangle) {
        this.pangle = pangle;
    }

    @Override
    public final void fail(int i, String s) {
        L.log(StringDecoder.decode(-2567931435116156779L));
        NativePangle pangle = this.pangle;
        pangle.loader.loadads(pangle.request);
    }

    @Override
    public final void success() {
        L.log(StringDecoder.decode(-2567931344921843563L));
        this.pangle.load();
    }
}
