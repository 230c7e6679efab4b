/* Stand-in for a VAST IconClicks element (com.smaato.sdk.video.vast.model.IconClicks): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class IconClicks {
    public final String iconClickThrough;

    private IconClicks(Builder builder) {
        iconClickThrough = builder.iconClickThrough;
    }

    public static final class Builder {
        private String iconClickThrough;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }

        public IconClicks build() {
            return new IconClicks(this);
        }
    }
}
