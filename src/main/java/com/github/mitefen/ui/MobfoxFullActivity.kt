/*
 * Shows a full-screen VAST ad that another component hands over through the static currentWeb,
 * then starts this activity. onCreate sizes the ad container and, when the first creative has a
 * usable media file, plays it from a locally mapped file. It fills the title and description from
 * the VAST inline data and routes every view's click to one shared MainClickListener2. It also
 * fires the impression URL and drops the ad from FullMobfoxWeb.cache. onDestroy tells the
 * request's dispatch listener that the ad closed and clears currentWeb.
 */
package com.github.mitefen.ui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ads.crypto.StringDecoder2
import ads.fullscreenweb.FullWebErrorPrinter
import app.log.VastCallbackHandler
import app.log2.MainClickListener2
import app.log2.SecondaryClickListener
import app.rewarded.overlay.AdConfigHolder
import app.ads5.ByteStreamCallback
import com.rensavo.loop.maker.tap.App
import com.common.statistics.utils.FullWebCallback
import com.github.mitefen.R
import com.github.mitefen.custom.CustomAdMediaView
import com.github.mitefen.full.FullMobfoxWeb
import com.github.mitefen.utils.vast.VASTData
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import java.io.File

class MobfoxFullActivity : Activity() {

    companion object {
        /**
         * Must be set before this activity starts; onDestroy resets it to null, so each launch
         * needs a fresh assignment.
         */
        @JvmField var currentWeb: FullMobfoxWeb? = null
    }

    var btnAdClose: View? = null
    var adContainer: FrameLayout? = null
    var titleView: TextView? = null
    var iconView: ImageView? = null
    var descriptionView: TextView? = null
    var actionView: TextView? = null
    var closed: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fullmobfox)
        // The layout is already inflated, so with no ad the activity stays open showing an empty
        // layout with no listeners.
        if (currentWeb == null) return
        val decorView = window.decorView
        // immersive sticky, fullscreen, hidden navigation bar
        decorView.systemUiVisibility = 4102
        adContainer = findViewById(R.id.ad_container)
        iconView = findViewById(R.id.icon_view)
        titleView = findViewById(R.id.title_view)
        descriptionView = findViewById(R.id.description_view)
        actionView = findViewById(R.id.action_view)
        btnAdClose = findViewById(R.id.btn_ad_close)
        // Both singletons must be non-null here, or the !! throws and onCreate fails before any
        // listener is attached.
        AdConfigHolder.sharedInstance.adHandle!!
        App.instance!!
        val secondaryClickListener = SecondaryClickListener(this, 5)
        btnAdClose!!.setOnClickListener(secondaryClickListener)
        currentWeb?.let { callback ->
            val callback1 = MainClickListener2(callback, 4)
            // Makes the container height 1.5 times the screen width, so a 1080 px wide screen
            // gives 1620.
            val adHeight = (callback.activity.resources.displayMetrics.widthPixels * 1.5).toInt()
            // Reuses the inflated params when present, or falls back to match-parent width; in
            // both cases the height is overwritten with adHeight.
            adContainer!!.layoutParams = (adContainer!!.layoutParams
                ?: ViewGroup.LayoutParams(-1, adHeight)).also { it.height = adHeight }
            // The video is added only when the first creative has at least one media file and that
            // first file's URL is non-empty; otherwise only the text views are shown.
            if (callback.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList?.isEmpty() == false &&
                callback.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList?.get(0)?.getLinear()?.getMediaFiles()?.mediaFileList?.isEmpty() == false &&
                !TextUtils.isEmpty(
                    callback.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList?.get(
                        0
                    )?.getLinear()?.getMediaFiles()?.mediaFileList?.get(0)?.url
                )
            ) {
                val callback2 =
                    callback.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList?.get(
                        0
                    )?.getLinear()?.getMediaFiles()?.mediaFileList?.get(0)?.url
                CustomAdMediaView(
                    callback.activity
                ).also { adMediaView ->
                    adMediaView.isMute = false
                    // Plays from the local file that urlMapping maps the URL to; when there is no
                    // mapping, it falls back to a fixed path string.
                    adMediaView.setMediaSource(
                        File(
                            callback.urlMapping?.get(
                                callback2
                            ) ?: StringDecoder2.decode(-293114251517)
                        )
                    )
                    // VastCallbackHandler gets both this activity and the ad, so completion
                    // handling can act on either.
                    adMediaView.completeListener = (
                        VastCallbackHandler(
                            this,
                            callback
                        )
                    )
                    adContainer?.addView(adMediaView)
                }
            }
            // The container and all four text and image views share the same listener instance.
            adContainer?.setOnClickListener(callback1)
            iconView?.apply {
                // The icon is hidden (GONE) but still gets the click listener.
                visibility = 8
                setOnClickListener(callback1)
            }
            titleView?.apply {
                text = callback.vastData?.getAd()?.getInLine()?.adTitle
                setOnClickListener(callback1)
            }
            descriptionView?.apply {
                text = callback.vastData?.getAd()?.getInLine()?.description
                    ?: StringDecoder2.decode(-297409218813)
                setOnClickListener(callback1)
            }
            actionView?.apply {
                text = StringDecoder2.decode(-301704186109)
                visibility = 0
                setOnClickListener(callback1)
            }
            // The impression is sent as a GET with an empty header map, and only when the inline
            // data has an impression URL.
            callback.vastData?.getAd()?.getInLine()?.impression?.let {
                OkHttpUtils.get(
                    it, hashMapOf(),
                    ByteStreamCallback(FullWebErrorPrinter(), FullWebCallback(callback, 1)))
            }
            // Removes this ad's entry, keyed by adid, from the shared cache once it is on screen.
            FullMobfoxWeb.cache.remove(callback.adid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentWeb?.let {
            val loader = it.request.dispatchListener
            // onAdClose is called only when the request has a dispatch listener; currentWeb is
            // cleared either way.
            if (loader != null) {
                it.adsStatus
                it.page
                it.adid
                loader.onAdClose()
            }
        }
        currentWeb = null
    }

}
