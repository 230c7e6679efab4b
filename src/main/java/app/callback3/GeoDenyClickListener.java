/*
 * Dialog click listener that keeps a geolocation callback and origin, and on each click hands
 * them, with the dialog and button index, to cb$h.b.
 */
package app.callback3;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb$h;

public final class GeoDenyClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * The origin comes first here but second in the cb$h.b call.
     */
    public GeoDenyClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cb$h.b(callback, origin, dialog, which);
    }
}
