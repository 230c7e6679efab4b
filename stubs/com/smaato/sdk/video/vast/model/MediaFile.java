/* Stand-in for a VAST MediaFile (com.smaato.sdk.video.vast.model.MediaFile): the values read, set through its Builder. */
package com.smaato.sdk.video.vast.model;

public final class MediaFile {
    public final String id;
    public final String url;
    public final String type;
    public final String codec;
    public final String apiFramework;
    public final Float width;
    public final Float height;
    public final Integer bitrate;
    public final Integer minBitrate;
    public final Integer fileSize;
    public final Boolean scalable;
    public final Boolean maintainAspectRatio;

    private MediaFile(Builder builder) {
        id = builder.id;
        url = builder.url;
        type = builder.type;
        codec = builder.codec;
        apiFramework = builder.apiFramework;
        width = builder.width;
        height = builder.height;
        bitrate = builder.bitrate;
        minBitrate = builder.minBitrate;
        fileSize = builder.fileSize;
        scalable = builder.scalable;
        maintainAspectRatio = builder.maintainAspectRatio;
    }

    public static final class Builder {
        private String id;
        private String url;
        private String type;
        private String codec;
        private String apiFramework;
        private Float width;
        private Float height;
        private Integer bitrate;
        private Integer minBitrate;
        private Integer fileSize;
        private Boolean scalable;
        private Boolean maintainAspectRatio;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setCodec(String codec) {
            this.codec = codec;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }

        public Builder setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setMinBitrate(Integer minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }

        public Builder setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setScalable(Boolean scalable) {
            this.scalable = scalable;
            return this;
        }

        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            this.maintainAspectRatio = maintainAspectRatio;
            return this;
        }

        public MediaFile build() {
            return new MediaFile(this);
        }
    }
}
