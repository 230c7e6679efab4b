package ads.crypto;

/** Hands on to {@link crypto.StringDecoder}: an opaque token, never the text. */
public final class StringTable {
    public static String decode(long id) {
        return crypto.StringDecoder.decode(id);
    }
}
