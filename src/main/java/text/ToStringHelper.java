package text;

import crypto.StringDecoder;

/**
 * toString helper: appends a field's value, then the text that comes after it (the separator and
 * the next field's name), kept as a hidden string.
 */
public final class ToStringHelper {

    public static void appendField(StringBuilder sb, Object value, long nextId) {
        sb.append(value);
        sb.append(StringDecoder.decode(nextId));
    }
}
