/*
 * Follows the download of an in-app update. When the download is done, it logs an event, shows a
 * restart dialog if the activity is not finishing, and unregisters itself.
 */
package app.callbacks3

import android.app.Activity
import android.app.AlertDialog
import app.core.BrowserConfigHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(private val activity: Activity, private val updateManager: AppUpdateManager) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == 2) {
            state.bytesDownloaded()
            state.totalBytesToDownload()
        } else if (state.installStatus() == 11) {
            BrowserConfigHelper.getInstance().localeInfo
            app.analytics.CochavaEventLogger.logEventWithTwoParams("normal_page", "UpdateDialog", "Downloaded", "", "")
            val finishing = activity.isFinishing
            // The dialog is shown only on an activity that is not finishing.
            if (!finishing) {
                AlertDialog.Builder(activity).setMessage("An update has just been downloaded.")
                        .setPositiveButton("RESTART", AppUpdateRestartListener(updateManager)).show()
            }

            // The listener unregisters whether or not the dialog was shown, so it acts once per
            // download.
            updateManager.unregisterListener(this)
        }
    }
}
