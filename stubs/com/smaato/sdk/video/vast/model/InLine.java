/* Stand-in for a VAST InLine ad (com.smaato.sdk.video.vast.model.InLine): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class InLine {
    public final AdSystem adSystem;
    public final String adTitle;
    public final String description;
    public final String adServingId;
    public final Advertiser advertiser;
    public final ViewableImpression viewableImpression;
    public final List creatives;
    public final List adVerifications;
    public final List extensions;

    private InLine(Builder builder) {
        adSystem = builder.adSystem;
        adTitle = builder.adTitle;
        description = builder.description;
        adServingId = builder.adServingId;
        advertiser = builder.advertiser;
        viewableImpression = builder.viewableImpression;
        creatives = builder.creatives == null ? new ArrayList<>() : builder.creatives;
        adVerifications = builder.adVerifications == null ? new ArrayList<>() : builder.adVerifications;
        extensions = builder.extensions == null ? new ArrayList<>() : builder.extensions;
    }

    public static final class Builder {
        private AdSystem adSystem;
        private String adTitle;
        private String description;
        private String adServingId;
        private Advertiser advertiser;
        private ViewableImpression viewableImpression;
        private List creatives;
        private List adVerifications;
        private List extensions;

        public Builder setAdSystem(AdSystem adSystem) {
            this.adSystem = adSystem;
            return this;
        }

        public Builder setAdTitle(String adTitle) {
            this.adTitle = adTitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAdServingId(String adServingId) {
            this.adServingId = adServingId;
            return this;
        }

        public Builder setAdvertiser(Advertiser advertiser) {
            this.advertiser = advertiser;
            return this;
        }

        public Builder setViewableImpression(ViewableImpression viewableImpression) {
            this.viewableImpression = viewableImpression;
            return this;
        }

        public Builder setCreatives(List creatives) {
            this.creatives = creatives;
            return this;
        }

        public Builder setAdVerifications(List adVerifications) {
            this.adVerifications = adVerifications;
            return this;
        }

        public Builder setExtensions(List extensions) {
            this.extensions = extensions;
            return this;
        }

        public InLine build() {
            return new InLine(this);
        }
    }
}
