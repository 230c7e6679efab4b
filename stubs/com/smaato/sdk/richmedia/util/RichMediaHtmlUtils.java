/* Stand-in for part of Smaato's rich-media script building (com.smaato.sdk.richmedia.util.RichMediaHtmlUtils):
   each static member appends one argument of a script call, comma-separated, as a script literal. */
package com.smaato.sdk.richmedia.util;

public final class RichMediaHtmlUtils {
    private RichMediaHtmlUtils() {
    }

    public static void OooO00o(StringBuilder script, String value) {
        separate(script);
        script.append('"').append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
    }

    public static void OooO0O0(StringBuilder script, Integer value) {
        separate(script);
        script.append(value);
    }

    public static void OooO0OO(StringBuilder script, Boolean value) {
        separate(script);
        script.append(value);
    }

    private static void separate(StringBuilder script) {
        int last = script.length() - 1;
        if (last >= 0 && script.charAt(last) != '(' && script.charAt(last) != '[') {
            script.append(',');
        }
    }
}
