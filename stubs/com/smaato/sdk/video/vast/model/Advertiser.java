/* Stand-in for a VAST Advertiser (com.smaato.sdk.video.vast.model.Advertiser): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class Advertiser {
    public final String name;
    public final String id;

    private Advertiser(Builder builder) {
        name = builder.name;
        id = builder.id;
    }

    public static final class Builder {
        private String name;
        private String id;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Advertiser build() {
            return new Advertiser(this);
        }
    }
}
