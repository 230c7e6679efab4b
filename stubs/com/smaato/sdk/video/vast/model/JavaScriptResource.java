/* Stand-in for a VAST JavaScriptResource (com.smaato.sdk.video.vast.model.JavaScriptResource): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class JavaScriptResource {
    public final String uri;
    public final String apiFramework;
    public final String browserOptional;

    private JavaScriptResource(Builder builder) {
        uri = builder.uri;
        apiFramework = builder.apiFramework;
        browserOptional = builder.browserOptional;
    }

    public static final class Builder {
        private String uri;
        private String apiFramework;
        private String browserOptional;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setBrowserOptional(String browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }

        public JavaScriptResource build() {
            return new JavaScriptResource(this);
        }
    }
}
