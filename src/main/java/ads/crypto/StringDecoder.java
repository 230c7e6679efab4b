package ads.crypto;

/** Hands on to {@link crypto.StringDecoder}: an opaque token, never the text. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return crypto.StringDecoder.decode(id);
    }

    public static String get(long id) {
        return crypto.StringDecoder.decode(id);
    }

    public static String getPlatfStr(long id) {
        return crypto.StringDecoder.decode(id);
    }

    public static final class StringDecoder2 {
        public static String decode(long id) {
            return crypto.StringDecoder.decode(id);
        }
    }

    public static final class StringTable {
        public static String decode(long id) {
            return crypto.StringDecoder.decode(id);
        }
    }
}
