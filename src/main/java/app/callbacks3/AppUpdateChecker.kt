/*
 * Asks Google Play for an in-app update. When one is available and update type 0 is allowed, it
 * counts how often the prompt has come up for that version and starts the update flow while the
 * count stays within AppConfig2.configFlag9. The version and the count are kept in PrefsStore
 * under the key_update_version_2 and key_update_times keys. A separate complete listener is added
 * to the same task.
 */
package app.callbacks3

import android.app.Activity
import app.core.BrowserConfigHelper
import com.applovin.exoplayer2.a.DownloadedUpdatePrompt
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object AppUpdateChecker {
    @JvmStatic
    @JvmOverloads
    fun checkForUpdate(activity: Activity) {
        PrefsStore.getInstance()
        // Gives -1 when no version has been saved, so on the first check the count is reset.
        val savedVersionCode = PrefsStore.getInt("key_update_version_2", -1)
        val updateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfo: Task<AppUpdateInfo> = updateManager.getAppUpdateInfo()
        appUpdateInfo.addOnSuccessListener(SuccessCallbackListener { result: Any? ->
            val info = result as AppUpdateInfo
            val downloaded = info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)
            if (downloaded) {
                // 缓存版本记录
                if (savedVersionCode != info.availableVersionCode()) {
                    PrefsStore.getInstance()
                    PrefsStore.putInt(0, "key_update_times")
                }

                PrefsStore.getInstance()
                PrefsStore.putInt(info.availableVersionCode(), "key_update_version_2")
                PrefsStore.getInstance()
                val times = PrefsStore.getInt("key_update_times", 0) + 1
                PrefsStore.getInstance()
                PrefsStore.putInt(times, "key_update_times")
                val maxTimes = AppConfig2.configFlag9
                // With configFlag9 = 3 the flow starts on the first three checks for a version but
                // not on the fourth. A value of -1 means there is no limit.
                if (times <= maxTimes || maxTimes == -1) {
                    // The listener is registered before the flow starts so it sees the download
                    // finish, and it unregisters itself at that point.
                    updateManager.registerListener(InstallStateListener(activity, updateManager));
                    BrowserConfigHelper.getInstance().localeInfo
                    app.analytics.CochavaEventLogger.logEventWithTwoParams("normal_page", "UpdateDialog", "Show", "", "")
                    // 273 is the request code the activity receives back in onActivityResult.
                    updateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.newBuilder(0).setAllowAssetPackDeletion(true).build(), 273)
                }
            }
        })
        
        // This is added whether or not the success listener starts a flow.
        appUpdateInfo.addOnCompleteListener(DownloadedUpdatePrompt(2, activity, updateManager))
    }
}
