/* Stand-in for Smaato's native request (com.smaato.sdk.nativead.NativeAdRequest): ad space and
   whether image assets come as URLs only. */
package com.smaato.sdk.nativead;

public final class NativeAdRequest {
    final String adSpaceId;
    final boolean shouldReturnUrlsForImageAssets;

    private NativeAdRequest(String adSpaceId, boolean shouldReturnUrlsForImageAssets) {
        this.adSpaceId = adSpaceId;
        this.shouldReturnUrlsForImageAssets = shouldReturnUrlsForImageAssets;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String adSpaceId;
        private boolean shouldReturnUrlsForImageAssets;

        public Builder adSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public Builder shouldReturnUrlsForImageAssets(boolean value) {
            shouldReturnUrlsForImageAssets = value;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adSpaceId, shouldReturnUrlsForImageAssets);
        }
    }
}
