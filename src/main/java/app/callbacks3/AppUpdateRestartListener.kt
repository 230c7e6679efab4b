/*
 * Completes a flexible in-app update when the dialog's restart button is clicked, after calling
 * requireDependency and logging the restart choice. The which argument is ignored, so any button
 * wired to this listener restarts the app.
 */
package app.callbacks3

import android.content.DialogInterface
import app.analytics.CochavaEventLogger
import app.core.BrowserConfigHelper
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Güncelleme diyaloğunda tıklandığında esnek güncellemeyi tamamlar
 * (uygulama yeniden başlatılır).
 */
class AppUpdateRestartListener(
    val appUpdateManager: AppUpdateManager) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        BrowserConfigHelper.getInstance().requireDependency()
        CochavaEventLogger.logEventWithTwoParams("normal_page", "UpdateDialog", "Restart", "", "")
        appUpdateManager.completeUpdate()
    }
}
