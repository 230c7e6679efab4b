package app.strings;

/** Hands on to {@link crypto.StringDecoder}: an opaque token, never the text. */
public final class StringDecoder {
    public static String decode(long id) {
        return crypto.StringDecoder.decode(id);
    }
}
