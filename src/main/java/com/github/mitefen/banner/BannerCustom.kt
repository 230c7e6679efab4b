/*
 * A banner variant whose load posts an AdLoadTask, built from this instance and the value 2, to
 * the UI thread through StatManager. onDestroy runs the base cleanup, then drops the held
 * PlatformMessage.
 */
package com.github.mitefen.banner

import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import ads.runner.AdLoadTask
import android.app.Activity
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.github.mitefen.beans.PlatformMessage

class BannerCustom(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Stays null until set from outside this class. onDestroy clears it after the base class's
     * cleanup.
     */
    var platformMessage: PlatformMessage? = null

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }
}
