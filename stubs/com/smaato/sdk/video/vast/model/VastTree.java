/* Stand-in for a parsed VAST document (com.smaato.sdk.video.vast.model.VastTree): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class VastTree {
    public final String version;

    private VastTree(Builder builder) {
        version = builder.version;
    }

    public static final class Builder {
        private String version;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public VastTree build() {
            return new VastTree(this);
        }
    }
}
