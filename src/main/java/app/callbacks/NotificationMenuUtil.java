/*
 * Static wrappers that let a RemoteInput builder accept a data MIME type and set a menu item's
 * icon tint, each forwarding a single call.
 */
package app.callbacks;

import android.app.RemoteInput;
import android.content.res.ColorStateList;
import android.view.MenuItem;

public final class NotificationMenuUtil {
    public static void allowDataType(RemoteInput.Builder builder, String mimeType) {
        builder.setAllowDataType(mimeType, true);
    }

    public static void setMenuIconTint(MenuItem item, ColorStateList tint) {
        item.setIconTintList(tint);
    }
}
