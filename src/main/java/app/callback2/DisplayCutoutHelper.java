package app.callback2;

import android.view.DisplayCutout;

public final class DisplayCutoutHelper {
    /**
     * Calls getSafeInsetBottom on the cutout and returns nothing to the caller.
     */
    public static void readSafeInsetBottom(DisplayCutout c) {
        c.getSafeInsetBottom();
    }
}
