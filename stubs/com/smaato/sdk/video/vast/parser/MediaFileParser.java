/* Stand-in for part of Smaato's VAST MediaFileParser (com.smaato.sdk.video.vast.parser.MediaFileParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class MediaFileParser {
    private MediaFileParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addMediaFileError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("MediaFile", cause));
    }
}
