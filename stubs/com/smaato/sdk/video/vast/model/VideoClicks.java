/* Stand-in for a VAST VideoClicks element (com.smaato.sdk.video.vast.model.VideoClicks): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicks {
    public final String clickThrough;
    public final List clickTrackings;
    public final List customClicks;

    private VideoClicks(Builder builder) {
        clickThrough = builder.clickThrough;
        clickTrackings = builder.clickTrackings == null ? new ArrayList<>() : builder.clickTrackings;
        customClicks = builder.customClicks == null ? new ArrayList<>() : builder.customClicks;
    }

    public static final class Builder {
        private String clickThrough;
        private List clickTrackings;
        private List customClicks;

        public Builder setClickThrough(String clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public Builder setClickTrackings(List clickTrackings) {
            this.clickTrackings = clickTrackings;
            return this;
        }

        public Builder setCustomClicks(List customClicks) {
            this.customClicks = customClicks;
            return this;
        }

        public VideoClicks build() {
            return new VideoClicks(this);
        }
    }
}
