/* Stand-in for a VAST UniversalAdId (com.smaato.sdk.video.vast.model.UniversalAdId): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class UniversalAdId {
    public final String value;
    public final String idValue;
    public final String idRegistry;

    private UniversalAdId(Builder builder) {
        value = builder.value;
        idValue = builder.idValue;
        idRegistry = builder.idRegistry;
    }

    public static final class Builder {
        private String value;
        private String idValue;
        private String idRegistry;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setIdValue(String idValue) {
            this.idValue = idValue;
            return this;
        }

        public Builder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }

        public UniversalAdId build() {
            return new UniversalAdId(this);
        }
    }
}
