/*
 * Two platform pass-throughs: one clears a notification manager's delegate by setting it to null,
 * and the other sets the display cutout on a WindowInsets builder.
 */
package app.callback2;

import android.app.NotificationManager;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class NotificationWindowHelper {
    public static void disableNotificationDelegate(NotificationManager nm) {
        nm.setNotificationDelegate(null);
    }

    public static void setDisplayCutout(WindowInsets.Builder b, DisplayCutout c) {
        b.setDisplayCutout(c);
    }
}
