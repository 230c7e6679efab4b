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
    public final List categories;
    public final List adVerifications;
    public final List extensions;
    public final List impressions;
    public final List errors;

    private InLine(Builder builder) {
        adSystem = builder.adSystem;
        adTitle = builder.adTitle;
        description = builder.description;
        adServingId = builder.adServingId;
        advertiser = builder.advertiser;
        viewableImpression = builder.viewableImpression;
        creatives = builder.creatives == null ? new ArrayList<>() : builder.creatives;
        categories = builder.categories == null ? new ArrayList<>() : builder.categories;
        adVerifications = builder.adVerifications == null ? new ArrayList<>() : builder.adVerifications;
        extensions = builder.extensions == null ? new ArrayList<>() : builder.extensions;
        impressions = builder.impressions == null ? new ArrayList<>() : builder.impressions;
        errors = builder.errors == null ? new ArrayList<>() : builder.errors;
    }

    public static final class Builder {
        private AdSystem adSystem;
        private String adTitle;
        private String description;
        private String adServingId;
        private Advertiser advertiser;
        private ViewableImpression viewableImpression;
        private List creatives;
        private List categories;
        private List adVerifications;
        private List extensions;
        private List impressions;
        private List errors;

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

        public Builder setCategories(List categories) {
            this.categories = categories;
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

        public Builder setImpressions(List impressions) {
            this.impressions = impressions;
            return this;
        }

        public Builder setErrors(List errors) {
            this.errors = errors;
            return this;
        }

        public InLine build() {
            return new InLine(this);
        }
    }
}
