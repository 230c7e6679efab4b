/*
 * Thin platform wrappers. One fetches at most 10 exit records for any process (pid 0) of a
 * package. The other sets appearance 0 under mask 16, which clears those bits.
 */
package app.callback2;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public final class ActivityBarHelper {
    public static List getHistoricalExitReasons(ActivityManager am, String pkg) {
        return am.getHistoricalProcessExitReasons(pkg, 0, 10);
    }

    public static void setSystemBarsAppearance(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, 16);
    }
}
