/* Stand-in for Smaato's native response (com.smaato.sdk.nativead.NativeAdResponse): the assets of a loaded native ad. */
package com.smaato.sdk.nativead;

public final class NativeAdResponse {
    private final NativeAdAssets assets;

    public NativeAdResponse(NativeAdAssets assets) {
        this.assets = assets;
    }

    public NativeAdAssets assets() {
        return assets;
    }
}
