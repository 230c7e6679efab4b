package app.crypto;

/** Hands on to {@link crypto.StringDecoder}: an opaque token, never the text. */
public final class MediaUris {
    public static String decodeString(long id) {
        return crypto.StringDecoder.decode(id);
    }

    public static String decode(long id) {
        return crypto.StringDecoder.decode(id);
    }

    /** The parameter key that push and messaging events carry their value under. */
    public static String getMediaLabel() {
        return "media";
    }
}
