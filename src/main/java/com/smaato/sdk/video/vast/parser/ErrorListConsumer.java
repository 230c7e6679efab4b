/*
 * Adds parse problems to one shared list, chosen by type code: 1 adds a String, 2 hands an
 * Exception to LinearParser.addLinearError, 3 hands one to MediaFileParser.addMediaFileError, and
 * 0 and any code outside 0 to 3 add a ParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ErrorListConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int type;
    public final List list;

    public ErrorListConsumer(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong runtime class for the chosen case throws ClassCastException before
        // anything is added.
        switch (this.type) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                this.list.add((String) obj);
                return;
            case 2:
                LinearParser.addLinearError(this.list, (Exception) obj);
                return;
            case 3:
                MediaFileParser.addMediaFileError(this.list, (Exception) obj);
                return;
            default:
                this.list.add((ParseError) obj);
                return;
        }
    }
}
