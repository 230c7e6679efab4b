/* Stand-in for a VAST Wrapper ad (com.smaato.sdk.video.vast.model.Wrapper): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Wrapper {
    public final String vastAdTagUri;
    public final Boolean allowMultipleAds;
    public final Boolean followAdditionalWrappers;
    public final Boolean fallbackOnNoAd;
    public final String blockedAdCategories;
    public final AdSystem adSystem;
    public final ViewableImpression viewableImpression;
    public final List creatives;
    public final List adVerifications;
    public final List extensions;

    private Wrapper(Builder builder) {
        vastAdTagUri = builder.vastAdTagUri;
        allowMultipleAds = builder.allowMultipleAds;
        followAdditionalWrappers = builder.followAdditionalWrappers;
        fallbackOnNoAd = builder.fallbackOnNoAd;
        blockedAdCategories = builder.blockedAdCategories;
        adSystem = builder.adSystem;
        viewableImpression = builder.viewableImpression;
        creatives = builder.creatives == null ? new ArrayList<>() : builder.creatives;
        adVerifications = builder.adVerifications == null ? new ArrayList<>() : builder.adVerifications;
        extensions = builder.extensions == null ? new ArrayList<>() : builder.extensions;
    }

    public static final class Builder {
        private String vastAdTagUri;
        private Boolean allowMultipleAds;
        private Boolean followAdditionalWrappers;
        private Boolean fallbackOnNoAd;
        private String blockedAdCategories;
        private AdSystem adSystem;
        private ViewableImpression viewableImpression;
        private List creatives;
        private List adVerifications;
        private List extensions;

        public Builder setVastAdTagUri(String vastAdTagUri) {
            this.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) {
            this.followAdditionalWrappers = followAdditionalWrappers;
            return this;
        }

        public Builder setFallbackOnNoAd(Boolean fallbackOnNoAd) {
            this.fallbackOnNoAd = fallbackOnNoAd;
            return this;
        }

        public Builder setBlockedAdCategories(String blockedAdCategories) {
            this.blockedAdCategories = blockedAdCategories;
            return this;
        }

        public Builder setAdSystem(AdSystem adSystem) {
            this.adSystem = adSystem;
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

        public Wrapper build() {
            return new Wrapper(this);
        }
    }
}
