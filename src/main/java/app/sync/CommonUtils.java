package app.sync;

import crypto.StringDecoder;

/**
 * Checks constructor arguments given as pairs of a hidden name id and a value: a null value
 * throws NullPointerException naming the parameter.
 */
public final class CommonUtils {

    public static void checkParameters(Object... idsAndValues) {
        for (int i = 0; i + 1 < idsAndValues.length; i += 2) {
            if (idsAndValues[i + 1] == null) {
                throw new NullPointerException("Parameter specified as non-null is null: "
                        + StringDecoder.decode((Long) idsAndValues[i]));
            }
        }
    }
}
