package androidx.browser.trusted;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own outlined steps that the shrinker placed in this package (not the browser
 * library's): the Kochava logger's tag and the pending list's empty item list.
 */
public final class OooO0Oo_2 {
    private OooO0Oo_2() {
    }

    public static String OooO0O0(String prefix, String text) {
        return prefix + text;
    }

    public static <T> List<T> OooO0Oo() {
        return new ArrayList<>();
    }
}
