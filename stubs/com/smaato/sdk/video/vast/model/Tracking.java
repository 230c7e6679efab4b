/* Stand-in for a VAST tracking event (com.smaato.sdk.video.vast.model.Tracking): event name, URL and
   the progress offset, set directly or through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public final String vastEvent;
    public final String url;
    public final String offset;

    public Tracking(String vastEvent, String url) {
        this(vastEvent, url, null);
    }

    private Tracking(String vastEvent, String url, String offset) {
        this.vastEvent = vastEvent;
        this.url = url;
        this.offset = offset;
    }

    public static final class Builder {
        private VastEvent vastEvent;
        private String url;
        private String offset;

        public Builder setVastEvent(VastEvent vastEvent) {
            this.vastEvent = vastEvent;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Tracking build() {
            return new Tracking(vastEvent == null ? null : vastEvent.key, url, offset);
        }
    }
}
