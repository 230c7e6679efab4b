/* Stand-in for VAST AdParameters (com.smaato.sdk.video.vast.model.AdParameters): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class AdParameters {
    public final String parameters;
    public final Boolean xmlEncoded;

    private AdParameters(Builder builder) {
        parameters = builder.parameters;
        xmlEncoded = builder.xmlEncoded;
    }

    public static final class Builder {
        private String parameters;
        private Boolean xmlEncoded;

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder setXmlEncoded(Boolean xmlEncoded) {
            this.xmlEncoded = xmlEncoded;
            return this;
        }

        public AdParameters build() {
            return new AdParameters(this);
        }
    }
}
