/*
 * Wraps two setters that exist only from API 26 (Android O). Each is called when the device runs O
 * or later and does nothing on older versions, so callers need no version check of their own.
 */
package app.callbacks;

import android.os.Build;
import android.view.MenuItem;
import android.webkit.WebSettings;

/** MenuItem.setContentDescription and WebSettings.setSafeBrowsingEnabled need API 26. */
public final class CompatUtil {
    public static void setMenuContentDescription(MenuItem item, CharSequence description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setContentDescription(description);
        }
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }
    }
}
