package crypto;

/**
 * The one reader of the app's hidden strings; every other decoder name hands on to it.
 * It does not decode: it returns an opaque token made from its argument (a long id's decimal
 * digits), so the same id always gives the same token and a key written and read through it
 * still meets.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return Long.toString(id);
    }

    public static String decrypt(long id) {
        return decode(id);
    }
}
