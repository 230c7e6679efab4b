package androidx.appcompat.widget;

/**
 * The app's own outlined string step that the shrinker placed in this package (not appcompat's):
 * a prefix followed by a number, as the quiet-hours labels pad single digits with "0".
 */
public final class OooO0o_2 {
    private OooO0o_2() {
    }

    public static String OooO00o(String prefix, int value) {
        return prefix + value;
    }
}
