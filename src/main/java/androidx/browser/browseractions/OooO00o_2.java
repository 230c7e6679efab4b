package androidx.browser.browseractions;

/**
 * The app's own outlined string step that the shrinker placed in this package (not the browser
 * library's): a builder that already holds the two parts, for the caller to append the rest.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static StringBuilder OooO0O0(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
