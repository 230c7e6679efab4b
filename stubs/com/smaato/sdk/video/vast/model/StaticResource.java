/* Stand-in for a VAST StaticResource (com.smaato.sdk.video.vast.model.StaticResource): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public final String uri;

    private StaticResource(Builder builder) {
        uri = builder.uri;
    }

    public static final class Builder {
        private String uri;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public StaticResource build() {
            return new StaticResource(this);
        }
    }
}
