/* Stand-in for a VAST AdSystem (com.smaato.sdk.video.vast.model.AdSystem): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class AdSystem {
    public final String serverName;
    public final String version;

    private AdSystem(Builder builder) {
        serverName = builder.serverName;
        version = builder.version;
    }

    public static final class Builder {
        private String serverName;
        private String version;

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public AdSystem build() {
            return new AdSystem(this);
        }
    }
}
