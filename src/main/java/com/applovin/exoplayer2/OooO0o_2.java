package com.applovin.exoplayer2;

import app.callback.SdkBridge;
import app.listener.ProgressListener;

/** The download progress listener of the HTTP clients: the same as SdkBridge's. */
public final class OooO0o_2 implements ProgressListener {
    public final int kind;

    public OooO0o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgress(String url, long currentBytes, long totalBytes, boolean finished) {
        new SdkBridge().onProgress(url, currentBytes, totalBytes, finished);
    }
}
