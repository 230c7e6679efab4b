/* Stand-in for a VAST Ad element: its attributes and the InLine or Wrapper it holds (com.smaato.sdk.video.vast.model.Ad): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class Ad {
    public final String id;
    public final Integer sequence;
    public final String adType;
    public final InLine inLine;
    public final Wrapper wrapper;

    private Ad(Builder builder) {
        id = builder.id;
        sequence = builder.sequence;
        adType = builder.adType;
        inLine = builder.inLine;
        wrapper = builder.wrapper;
    }

    public static final class Builder {
        private String id;
        private Integer sequence;
        private String adType;
        private InLine inLine;
        private Wrapper wrapper;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setInLine(InLine inLine) {
            this.inLine = inLine;
            return this;
        }

        public Builder setWrapper(Wrapper wrapper) {
            this.wrapper = wrapper;
            return this;
        }

        public Ad build() {
            return new Ad(this);
        }
    }
}
