/*
 * Platform pass-throughs: one checks whether a package is signed by a certificate given as its
 * SHA-256 digest, and the other lets a window lay out into display cutouts on the short edges.
 */
package app.callback2;

import android.content.pm.PackageManager;
import android.view.WindowManager;

public final class SigningWindowHelper {
    public static boolean hasSigningCertificate(PackageManager pm, String pkg, byte[] cert) {
        return pm.hasSigningCertificate(pkg, cert, PackageManager.CERT_INPUT_SHA256);
    }

    public static void enableLayoutInCutout(WindowManager.LayoutParams p) {
        p.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
