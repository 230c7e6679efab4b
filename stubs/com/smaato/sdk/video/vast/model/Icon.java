/* Stand-in for a VAST Icon (com.smaato.sdk.video.vast.model.Icon): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class Icon {
    public final String program;
    public final String duration;
    public final String xPosition;
    public final String yPosition;
    public final String offset;
    public final Float pxRatio;
    public final IconClicks iconClicks;

    private Icon(Builder builder) {
        program = builder.program;
        duration = builder.duration;
        xPosition = builder.xPosition;
        yPosition = builder.yPosition;
        offset = builder.offset;
        pxRatio = builder.pxRatio;
        iconClicks = builder.iconClicks;
    }

    public static final class Builder {
        private String program;
        private String duration;
        private String xPosition;
        private String yPosition;
        private String offset;
        private Float pxRatio;
        private IconClicks iconClicks;

        public Builder setProgram(String program) {
            this.program = program;
            return this;
        }

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setXPosition(String xPosition) {
            this.xPosition = xPosition;
            return this;
        }

        public Builder setYPosition(String yPosition) {
            this.yPosition = yPosition;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setIconClicks(IconClicks iconClicks) {
            this.iconClicks = iconClicks;
            return this;
        }

        public Icon build() {
            return new Icon(this);
        }
    }
}
