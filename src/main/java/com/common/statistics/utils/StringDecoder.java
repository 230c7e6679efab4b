package com.common.statistics.utils;

/** Hands on to {@link crypto.StringDecoder}: an opaque token, never the text. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static final class DecodeLookup {
        public static String decode(long id) {
            return crypto.StringDecoder.decode(id);
        }
    }
}
