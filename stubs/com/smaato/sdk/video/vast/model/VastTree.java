/* Stand-in for a parsed VAST document (com.smaato.sdk.video.vast.model.VastTree): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class VastTree {
    public final String version;
    public final List ads;
    public final List errors;

    private VastTree(Builder builder) {
        version = builder.version;
        ads = builder.ads == null ? new ArrayList<>() : builder.ads;
        errors = builder.errors == null ? new ArrayList<>() : builder.errors;
    }

    public static final class Builder {
        private String version;
        private List ads;
        private List errors;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setAds(List ads) {
            this.ads = ads;
            return this;
        }

        public Builder setErrors(List errors) {
            this.errors = errors;
            return this;
        }

        public VastTree build() {
            return new VastTree(this);
        }
    }
}
