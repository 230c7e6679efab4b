/* Stand-in for a VAST IconClicks element (com.smaato.sdk.video.vast.model.IconClicks): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class IconClicks {
    public final String iconClickThrough;
    public final List iconClickTrackings;

    private IconClicks(Builder builder) {
        iconClickThrough = builder.iconClickThrough;
        iconClickTrackings = builder.iconClickTrackings == null ? new ArrayList<>() : builder.iconClickTrackings;
    }

    public static final class Builder {
        private String iconClickThrough;
        private List iconClickTrackings;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }

        public Builder setIconClickTrackings(List iconClickTrackings) {
            this.iconClickTrackings = iconClickTrackings;
            return this;
        }

        public IconClicks build() {
            return new IconClicks(this);
        }
    }
}
