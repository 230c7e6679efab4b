/*
 * Handles dialog button clicks by kind: kind 0 repeats the AppUpdateRestartListener restart path
 * (dependency call, restart log, completeUpdate), and every other kind casts the target to
 * JsResult and passes it with the dialog and button to a helper. The target is cast without
 * checking, so it must match the kind.
 */
package app.callbacks3

import android.content.DialogInterface
import android.webkit.JsResult
import app.analytics.CochavaEventLogger
import app.core.BrowserConfigHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.inmobi.media.`cb$h` as h

/**
 * Dialog butonları için ortak (kind=0 AppUpdate, diğerleri JsResult) tıklama
 * yöneticisi.
 */
class DialogClickDispatcher(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) {
            val appUpdateManager = target as AppUpdateManager
            BrowserConfigHelper.getInstance().requireDependency()
            CochavaEventLogger.logEventWithTwoParams("normal_page", "UpdateDialog", "Restart", "", "")
            appUpdateManager.completeUpdate()
        } else {
            h.c(target as JsResult, dialog, which)
        }
    }
}
