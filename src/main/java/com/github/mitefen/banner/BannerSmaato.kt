/*
 * Smaato banner holder: load() hands loading to the UI thread by posting an AdTask built from this
 * object through StatManager, and onDestroy runs the base cleanup before releasing the SDK banner
 * view.
 */
package com.github.mitefen.banner

import android.app.Activity
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.musicpage.AdTask
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.smaato.sdk.banner.widget.BannerView

class BannerSmaato(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * SDK view released and cleared in onDestroy.
     */
    var smaatoBanner: BannerView? = null
    /**
     * Set by BannerSmaatoEventListener on the first impression.
     */
    var isFirstShow = false
    /**
     * Most recent view from onAdLoaded, detached from its parent when a newer one arrives.
     */
    var lastBannerView: BannerView? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdTask(this, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
        smaatoBanner?.destroy()
        smaatoBanner = null
    }
}
