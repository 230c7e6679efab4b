/*
 * Shows an interstitial from the platform's own ads in a dedicated activity. load posts an
 * AdDispatchTask to the UI thread. show needs platformMessage, which this class never assigns
 * itself. show passes the whole instance to AdPlatformFullActivity through a static field and then
 * starts that activity. onDestroy clears the message, so a later show returns without starting
 * anything.
 */
package com.github.mitefen.full

import android.app.Activity
import android.content.Intent
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.github.mitefen.beans.PlatformMessage
import com.github.mitefen.custom.full.AdPlatformFullActivity
import ads.crypto.StringDecoder
import ads.tasks.AdDispatchTask
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import java.util.Objects

class FullCustom(activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
                 loader: AdLoader2, request: AdDispatcher) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    var platformMessage: PlatformMessage? = null
    var urlMapping: Map<String, String>? = null
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdDispatchTask(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }

    override fun show() {
        // A destroyed instance or a missing message ends show without starting the activity.
        if (isDestroy || platformMessage == null) {
            StringDecoder.get(-24821672478973L)
            isDestroy
            StringDecoder.get(-24868917119229L)
            Objects.toString(platformMessage)
            val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
            return
        }
        // The static field is set before the start so the new activity can read it, and it is not
        // cleared here.
        AdPlatformFullActivity.fullCustom = this
        val it: Intent = Intent(activity, AdPlatformFullActivity::class.java)
        // The new-task flag allows the start from a non-activity context; here it is combined with
        // a check that the host is not destroyed and a catch that only prints failures.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            if (!activity.isDestroyed()) {
                activity.startActivity(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
