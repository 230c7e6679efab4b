package app.callbacks3;

import android.content.Intent;
import android.net.Uri;

import com.rensavo.loop.maker.tap.App;

/**
 * State of the rating flow: when the in-app review can't run, the app's store page opens instead,
 * once per rating attempt.
 */
public final class ReviewState {
    /** Set once the fallback has run; cleared when a new rating attempt starts. */
    public static boolean fallbackDone;

    public static void onFallback() {
        openStore();
    }

    /** Opens the app's page in the store; a device without a store app is logged and ignored. */
    public static void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + App.getAppContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
