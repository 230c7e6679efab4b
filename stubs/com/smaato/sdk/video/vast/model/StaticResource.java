/* Stand-in for a VAST StaticResource (com.smaato.sdk.video.vast.model.StaticResource): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public final String uri;
    public final String creativeType;

    private StaticResource(Builder builder) {
        uri = builder.uri;
        creativeType = builder.creativeType;
    }

    public static final class Builder {
        private String uri;
        private String creativeType;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setCreativeType(String creativeType) {
            this.creativeType = creativeType;
            return this;
        }

        public StaticResource build() {
            return new StaticResource(this);
        }
    }
}
