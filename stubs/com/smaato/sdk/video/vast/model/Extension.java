/* Stand-in for a VAST Extension element (com.smaato.sdk.video.vast.model.Extension): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class Extension {
    public final String type;
    public final String content;

    private Extension(Builder builder) {
        type = builder.type;
        content = builder.content;
    }

    public static final class Builder {
        private String type;
        private String content;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Extension build() {
            return new Extension(this);
        }
    }
}
