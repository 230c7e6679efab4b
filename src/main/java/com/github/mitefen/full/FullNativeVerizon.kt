package com.github.mitefen.full

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ads.crypto.StringDecoder2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.github.mitefen.ui.VerizonFullActivity
import com.yahoo.ads.AdException
import com.yahoo.ads.nativeplacement.NativeAd
import com.yahoo.ads.nativeplacement.NativePlacementConfig
import com.yahoo.ads.yahoonativecontroller.NativeTextComponent

/**
 * Yahoo (Verizon) native ad shown full screen: the loaded ad's title, text and call-to-action are
 * placed in verizonContainer, which VerizonFullActivity shows; closing it reaches the listener.
 */
class FullNativeVerizon(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    var nativeAd: NativeAd? = null
    var verizonContainer: ViewGroup? = null

    override fun load() {
        if (TextUtils.isEmpty(adid)) {
            loader.loadNextAd(request)
            return
        }
        startTimeout()
        StatManager.getInstance().postRunOnUiThread {
            // The same view templates as NativeVerizon, in priority order.
            val templates = arrayOf(StringDecoder2.decode(-40055921477885L), StringDecoder2.decode(-40107461085437L))
            NativeAd(activity, adid, object : NativeAd.NativeAdListener {
                override fun onLoaded(ad: NativeAd) {
                    StatManager.getInstance().postRunOnUiThread { this@FullNativeVerizon.onLoaded(ad) }
                }

                override fun onEvent(ad: NativeAd, source: String?, eventId: String, arguments: Map<String, Any>?) {
                }

                override fun onError(ad: NativeAd, adException: AdException) {
                    StatManager.getInstance().postRunOnUiThread {
                        onDestroy()
                        if (!isTimeout) loader.loadNextAd(request)
                    }
                }
            }).load(NativePlacementConfig(adid, null, *templates))
        }
    }

    private fun onLoaded(ad: NativeAd) {
        nativeAd = ad
        if (activity.isDestroyed || isDestroy || isTimeout) {
            onDestroy()
            return
        }
        val container = LinearLayout(activity)
        container.orientation = LinearLayout.VERTICAL
        for (id in longArrayOf(-39686554290429L, -39712324094205L, -39759568734461L)) {
            val text = TextView(activity)
            (ad.getComponent(StringDecoder2.decode(id)) as NativeTextComponent?)?.prepareView(text)
            container.addView(text)
        }
        ad.registerContainerView(container)
        verizonContainer = container
        isFinishLoad = true
        cancelTimeout()
        request.dispatchListener?.onAdViewReady(this, null)
    }

    override fun show() {
        if (verizonContainer == null) return
        VerizonFullActivity.currentVerizon = this
        activity.startActivity(Intent(activity, VerizonFullActivity::class.java))
        request.incrementTodayCount()
        request.dispatchListener?.onAdShow()
    }

    /** The full-screen activity closed. */
    fun onClose() {
        request.dispatchListener?.onAdClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        nativeAd?.destroy()
        nativeAd = null
    }
}
