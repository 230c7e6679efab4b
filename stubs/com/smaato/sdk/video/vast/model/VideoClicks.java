/* Stand-in for a VAST VideoClicks element (com.smaato.sdk.video.vast.model.VideoClicks): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicks {
    public final String clickThrough;
    public final List clickTrackings;

    private VideoClicks(Builder builder) {
        clickThrough = builder.clickThrough;
        clickTrackings = builder.clickTrackings == null ? new ArrayList<>() : builder.clickTrackings;
    }

    public static final class Builder {
        private String clickThrough;
        private List clickTrackings;

        public Builder setClickThrough(String clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public Builder setClickTrackings(List clickTrackings) {
            this.clickTrackings = clickTrackings;
            return this;
        }

        public VideoClicks build() {
            return new VideoClicks(this);
        }
    }
}
