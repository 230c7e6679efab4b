/* Stand-in for VAST AdParameters (com.smaato.sdk.video.vast.model.AdParameters): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class AdParameters {
    public final Boolean xmlEncoded;

    private AdParameters(Builder builder) {
        xmlEncoded = builder.xmlEncoded;
    }

    public static final class Builder {
        private Boolean xmlEncoded;

        public Builder setXmlEncoded(Boolean xmlEncoded) {
            this.xmlEncoded = xmlEncoded;
            return this;
        }

        public AdParameters build() {
            return new AdParameters(this);
        }
    }
}
