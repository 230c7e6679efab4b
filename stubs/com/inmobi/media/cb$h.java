// Stand-in for an internal step of InMobi's SDK (obfuscated name cb$h) that the app's merged
// callbacks name. The stand-in SDK keeps no such internal state, so the steps do nothing, except c,
// which answers a web page's JavaScript dialog: the positive button confirms, any other cancels.
package com.inmobi.media;

public class cb$h {
    public static void c(android.webkit.JsResult result, android.content.DialogInterface dialog, int which) {
        if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
            result.confirm();
        } else {
            result.cancel();
        }
    }

    public static boolean a(Object p0, Object p1) {
        return false;
    }

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void b(Object p0, Object p1, Object p2, Object p3) {
    }
}
