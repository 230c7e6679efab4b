package app.update;

import android.app.Activity;
import android.content.Context;

import app.callbacks3.AppUpdateChecker;

/**
 * Checks the store for a newer version of the app. The callbacks of a failed check or download
 * call back into it.
 */
public final class AppUpdater {
    public static final Object lock = new Object();

    /** Runs the store's update check; it needs an activity to show the update flow on. */
    public void checkUpdate(Context context, boolean retry) {
        if (context instanceof Activity) {
            synchronized (lock) {
                AppUpdateChecker.checkForUpdate((Activity) context);
            }
        }
    }

    /** A failed download starts a new check when retry is true. */
    public void onDownloadFailed(Context context, boolean retry) {
        if (retry) {
            checkUpdate(context, false);
        }
    }
}
