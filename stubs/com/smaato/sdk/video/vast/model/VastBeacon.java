/* Stand-in for a VAST beacon URL (impression, error or click tracking) (com.smaato.sdk.video.vast.model.VastBeacon): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class VastBeacon {
    public final String uri;

    private VastBeacon(Builder builder) {
        uri = builder.uri;
    }

    public static final class Builder {
        private String uri;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public VastBeacon build() {
            return new VastBeacon(this);
        }
    }
}
