/*
 * Shows a full-screen ad built from the FullCustom stored in the companion's static field, which
 * must be set before this activity starts. onCreate binds the layout's views, sizes the media
 * area, and loads the cached image or video into it. It then fills the title, body and
 * call-to-action, logs a show event, tells the request's loader the ad is showing and bumps the
 * daily count. onDestroy reports the close to the loader and clears the static field, so every
 * launch needs a fresh FullCustom. Back presses are ignored, so the close button is the way out.
 */
package com.github.mitefen.custom.full

import app.analytics.CochavaEventLogger
import app.more.AboutClickListener
import app.rewarded.overlay.AdConfigHolder
import app.ui.click.ActivityClickListener
import ads.crypto.StringDecoder2
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.custom.CustomAdMediaView
import com.github.mitefen.full.FullCustom
import java.io.File

class AdPlatformFullActivity : Activity() {
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    private var descriptionView: TextView? = null
    private var ctaView: TextView? = null
    private var mediaContainer: FrameLayout? = null
    /**
     * Close button; its clicks go to an ActivityClickListener built with this activity and 4.
     */
    var btnAdClose: View? = null

    /**
     * Empty override swallows the system back press, so it never finishes this activity.
     */
    override fun onBackPressed() {}
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_full_ads)
        // With no stored ad the empty layout stays on screen and nothing below runs: no views are
        // bound, no event is logged and the daily count is unchanged.
        if (fullCustom == null) {
            return
        }
        // Hides the status and navigation bars; in sticky immersive mode a swipe shows them
        // briefly and they hide again.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        mediaContainer = findViewById(R.id.nativeAdMediaContainer)
        iconView = findViewById(R.id.nativeAdIcon)
        titleView = findViewById(R.id.nativeAdTitle)
        descriptionView = findViewById(R.id.nativeAdBody)
        ctaView = findViewById(R.id.nativeAdCallToAction)
        btnAdClose = findViewById<View>(R.id.btnAdClose)
        val appServicesHolderInstance = AdConfigHolder.AppServicesHolder.getInstance()
        // Throws if adHandle is unset, which stops onCreate before any view is filled.
        appServicesHolderInstance.adHandle!!
        // Every media and icon file below is resolved inside this subdirectory of the app's cache
        // directory.
        val file = File(App.instance!!.cacheDir, StringDecoder2.decode(-83465155938557))
        btnAdClose!!.setOnClickListener(ActivityClickListener(this, 4))
        fullCustom?.apply {
            // One listener is shared by the media area, icon, title, body and call-to-action, so a
            // tap on any of them runs the same handler.
            val onClickListener: View.OnClickListener = AboutClickListener(this, 2)
            // The media area is one and a half screen widths tall
            val width = (1.5 * activity.resources.displayMetrics.widthPixels).toInt()
            // Existing layout params are reused and missing ones are created as MATCH_PARENT wide.
            // Either way the height is then overwritten, so a 1080 px wide screen gives a 1620 px
            // tall media area.
            var layoutParams = mediaContainer!!.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width)
            } else {
                StringDecoder2.decode(-83538170382589L)
            }
            layoutParams.height = width
            mediaContainer!!.layoutParams = layoutParams
            // mediaType 0 loads an image and 1 a video. Any other value leaves the media area
            // empty.
            if (platformMessage!!.mediaType.toInt() == 0) {
                val imageView = ImageView(activity)
                mediaContainer?.addView(imageView)
                Glide.with(activity)
                    .load(
                        File(
                            file,
                            urlMapping?.get(platformMessage!!.mediaImage)
                                ?: StringDecoder2.decode(-83757213714685L)
                        )
                    )
                    .into(imageView)
            } else if (platformMessage!!.mediaType.toInt() == 1) {
                // An empty or null video value adds no view, so the media area stays blank.
                if (!TextUtils.isEmpty(platformMessage!!.mediaVideo)) {
                    val customAdMediaView = CustomAdMediaView(activity)
                    customAdMediaView.isMute = false
                    customAdMediaView.setMediaSource(
                        File(
                            file, urlMapping?.get(platformMessage!!.mediaVideo)
                                ?: StringDecoder2.decode(-83761508681981L)
                        )
                    )
                    mediaContainer?.addView(customAdMediaView)
                }
            }
            mediaContainer?.setOnClickListener(onClickListener)
            iconView?.apply {
                (Glide.with(activity)
                    .load(
                        File(
                            file,
                            urlMapping?.get(platformMessage!!.iconImage)
                                ?: StringDecoder2.decode(-83765803649277L)
                        )
                    )
                    .centerInside() as RequestBuilder<*>)
                    .into(this)
                iconView?.setOnClickListener(onClickListener)
            }
            titleView?.apply {
                text = platformMessage!!.title
                setOnClickListener(onClickListener)
            }
            descriptionView?.apply {
                text = platformMessage!!.description
                setOnClickListener(onClickListener)
            }
            ctaView?.apply {
                text = platformMessage!!.ctaText.toString()
                visibility =
                    if (platformMessage!!.showCta) View.VISIBLE else View.GONE
                setOnClickListener(onClickListener)
            }
            // The analytics event and the stat record are sent only while adHandle is set.
            if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-83770098616573L),
                    StringDecoder2.decode(-83787278485757L),
                    page,
                    StringDecoder2.decode(-83808753322237L),
                    PlatformName.getName(adsStatus.name),
                    StringDecoder2.decode(-83851702995197L),
                    PlatformType.getName(adsStatus.type),
                    StringDecoder2.decode(-83886062733565L),
                    StringDecoder2.decode(-83937602341117L)
                )
                StatUploader.saveRecordWithDefaults(
                    page,
                    activity,
                    StringDecoder2.decode(-83971962079485L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type),
                    adid
                )
            }
            request.loader?.let {
                adsStatus
                page
                adid
                it.onAdShow()
            }
            // Runs on every onCreate that reaches this point, whether or not analytics were sent.
            request.incrementTodayCount()
            StringDecoder2.decode(-83980552014077L)
            AdConfigHolder.AppServicesHolder.getInstance().adHandle
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fullCustom?.apply {
            request.loader?.let {
                adsStatus
                page
                adid
                // Tells the loader the ad has closed before the static reference is dropped.
                it.onAdClose()
            }
        }
        fullCustom = null
    }

    companion object {
        /**
         * Static, so it survives across activity instances. It is set before launch and cleared in
         * onDestroy.
         */
        var fullCustom: FullCustom? = null
    }
}
