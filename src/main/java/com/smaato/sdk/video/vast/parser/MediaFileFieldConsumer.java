/*
 * Lets a parser fill either the id or the codec of a MediaFile.Builder through a Consumer of
 * Strings, with the type code fixed at construction choosing the setter. A non-String value throws
 * ClassCastException in accept.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileFieldConsumer implements Consumer {
    // 0 sets the id, any other value sets the codec.
    public final int type;
    public final MediaFile.Builder builder;

    public MediaFileFieldConsumer(MediaFile.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.builder.setId((String) obj);
                return;
            default:
                this.builder.setCodec((String) obj);
                return;
        }
    }
}
