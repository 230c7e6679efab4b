package app.callback3;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb$h;

/**
 * Forwards the alert dialog's click to {@code cb$h.a} with the stored callback and origin.
 */
public final class GeoAllowClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * The constructor takes origin first, while the forwarded call passes callback first.
     */
    public GeoAllowClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are passed through unchanged.
        cb$h.a(callback, origin, dialog, which);
    }
}
