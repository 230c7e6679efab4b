/* Stand-in for VAST CompanionAds (com.smaato.sdk.video.vast.model.CompanionAds): its companions and how
   many of them must be shown (Required), set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class CompanionAds {
    public enum Required { ALL, ANY, NONE }

    public final Required required;
    public final List<Companion> companions;

    private CompanionAds(Builder builder) {
        required = builder.required;
        companions = builder.companions == null ? new ArrayList<>() : builder.companions;
    }

    public static final class Builder {
        private Required required;
        private List<Companion> companions;

        public Builder setRequired(Required required) {
            this.required = required;
            return this;
        }

        public Builder setCompanions(List<Companion> companions) {
            this.companions = companions;
            return this;
        }

        public CompanionAds build() {
            return new CompanionAds(this);
        }
    }
}
