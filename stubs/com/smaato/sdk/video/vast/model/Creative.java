/* Stand-in for a VAST Creative (com.smaato.sdk.video.vast.model.Creative): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Creative {
    public final String id;
    public final String adId;
    public final Integer sequence;
    public final String apiFramework;
    public final Linear linear;
    public final CompanionAds companionAds;
    public final List universalAdIds;

    private Creative(Builder builder) {
        id = builder.id;
        adId = builder.adId;
        sequence = builder.sequence;
        apiFramework = builder.apiFramework;
        linear = builder.linear;
        companionAds = builder.companionAds;
        universalAdIds = builder.universalAdIds == null ? new ArrayList<>() : builder.universalAdIds;
    }

    public static final class Builder {
        private String id;
        private String adId;
        private Integer sequence;
        private String apiFramework;
        private Linear linear;
        private CompanionAds companionAds;
        private List universalAdIds;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setLinear(Linear linear) {
            this.linear = linear;
            return this;
        }

        public Builder setCompanionAds(CompanionAds companionAds) {
            this.companionAds = companionAds;
            return this;
        }

        public Builder setUniversalAdIds(List universalAdIds) {
            this.universalAdIds = universalAdIds;
            return this;
        }

        public Creative build() {
            return new Creative(this);
        }
    }
}
