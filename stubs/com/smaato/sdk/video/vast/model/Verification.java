/* Stand-in for a VAST Verification element (com.smaato.sdk.video.vast.model.Verification): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Verification {
    public final String vendor;
    public final String verificationParameters;
    public final List trackingEvents;

    private Verification(Builder builder) {
        vendor = builder.vendor;
        verificationParameters = builder.verificationParameters;
        trackingEvents = builder.trackingEvents == null ? new ArrayList<>() : builder.trackingEvents;
    }

    public static final class Builder {
        private String vendor;
        private String verificationParameters;
        private List trackingEvents;

        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }

        public Builder setTrackingEvents(List trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Verification build() {
            return new Verification(this);
        }
    }
}
