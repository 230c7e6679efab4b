/* Stand-in for a VAST Linear creative (com.smaato.sdk.video.vast.model.Linear): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Linear {
    public final String duration;
    public final String skipOffset;
    public final VideoClicks videoClicks;
    public final AdParameters adParameters;
    public final List mediaFiles;
    public final List trackingEvents;

    private Linear(Builder builder) {
        duration = builder.duration;
        skipOffset = builder.skipOffset;
        videoClicks = builder.videoClicks;
        adParameters = builder.adParameters;
        mediaFiles = builder.mediaFiles == null ? new ArrayList<>() : builder.mediaFiles;
        trackingEvents = builder.trackingEvents == null ? new ArrayList<>() : builder.trackingEvents;
    }

    public static final class Builder {
        private String duration;
        private String skipOffset;
        private VideoClicks videoClicks;
        private AdParameters adParameters;
        private List mediaFiles;
        private List trackingEvents;

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setSkipOffset(String skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }

        public Builder setVideoClicks(VideoClicks videoClicks) {
            this.videoClicks = videoClicks;
            return this;
        }

        public Builder setAdParameters(AdParameters adParameters) {
            this.adParameters = adParameters;
            return this;
        }

        public Builder setMediaFiles(List mediaFiles) {
            this.mediaFiles = mediaFiles;
            return this;
        }

        public Builder setTrackingEvents(List trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Linear build() {
            return new Linear(this);
        }
    }
}
