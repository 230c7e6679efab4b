/* Stand-in for a VAST ViewableImpression (com.smaato.sdk.video.vast.model.ViewableImpression): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class ViewableImpression {
    public final String id;

    private ViewableImpression(Builder builder) {
        id = builder.id;
    }

    public static final class Builder {
        private String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public ViewableImpression build() {
            return new ViewableImpression(this);
        }
    }
}
