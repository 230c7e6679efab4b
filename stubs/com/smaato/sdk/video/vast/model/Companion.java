/* Stand-in for a VAST Companion ad (com.smaato.sdk.video.vast.model.Companion): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Companion {
    public final String id;
    public final String adSlotID;
    public final String companionClickThrough;
    public final String renderingMode;
    public final String altText;
    public final Float width;
    public final Float assetWidth;
    public final Float assetHeight;
    public final Float expandedHeight;
    public final Float pxRatio;
    public final List trackingEvents;

    private Companion(Builder builder) {
        id = builder.id;
        adSlotID = builder.adSlotID;
        companionClickThrough = builder.companionClickThrough;
        renderingMode = builder.renderingMode;
        altText = builder.altText;
        width = builder.width;
        assetWidth = builder.assetWidth;
        assetHeight = builder.assetHeight;
        expandedHeight = builder.expandedHeight;
        pxRatio = builder.pxRatio;
        trackingEvents = builder.trackingEvents == null ? new ArrayList<>() : builder.trackingEvents;
    }

    public static final class Builder {
        private String id;
        private String adSlotID;
        private String companionClickThrough;
        private String renderingMode;
        private String altText;
        private Float width;
        private Float assetWidth;
        private Float assetHeight;
        private Float expandedHeight;
        private Float pxRatio;
        private List trackingEvents;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAdSlotID(String adSlotID) {
            this.adSlotID = adSlotID;
            return this;
        }

        public Builder setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
            return this;
        }

        public Builder setRenderingMode(String renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }

        public Builder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setAssetWidth(Float assetWidth) {
            this.assetWidth = assetWidth;
            return this;
        }

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }

        public Builder setExpandedHeight(Float expandedHeight) {
            this.expandedHeight = expandedHeight;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setTrackingEvents(List trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Companion build() {
            return new Companion(this);
        }
    }
}
