/*
 * Shows one full-screen ad that is held in the static currentAd field. That field must be set
 * before the activity starts, and onDestroy clears it. onCreate reads the ad's VAST inline data to
 * fill the title and description. When the first creative's first icon carries a duration string,
 * it also plays a local video found through pendingTrackers. Clicks on the container, icon, title,
 * description and call-to-action views all go through one ClickHandler. onCreate then fires the
 * impression request and drops the ad from FullMobfox.cachedAds, and onDestroy reports the close
 * to the request's adsCallback.
 */
package com.common.statistics.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.utils.CustomAdMediaView
import com.common.statistics.utils.StatsRequestHelper
import com.common.statistics.utils.action.Action0
import com.common.statistics.utils.action.Action1
import crypto.StringDecoder
import ads.fullscreen.FullAdErrorPrinterAlt
import ads.fullscreen.FullBannerCallback
import app.news.ClickHandler
import java.io.File
import java.util.HashMap

class MobfoxFullActivity : Activity() {
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    private var descriptionView: TextView? = null
    private var ctaView: TextView? = null
    var btnAdClose: View? = null
    var container: FrameLayout? = null
    var isFinished = false

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_mobfox_ad)

        val ad = currentAd
        // Without a stored ad, setup stops here, before any view is bound or any listener is set.
        if (ad == null) {
            return
        }

        // Immersive sticky mode hides the status and navigation bars, and a swipe shows them only
        // for a moment.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // hide nav bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        container = findViewById(R.id.container)
        iconView = findViewById(R.id.ad_icon)
        titleView = findViewById(R.id.ad_title)
        descriptionView = findViewById(R.id.ad_description)
        ctaView = findViewById(R.id.ad_cta)

        btnAdClose = findViewById(R.id.btnAdClose)
        btnAdClose!!.setOnClickListener {
            finish()
        }

        ad.let {
            val clickHandler = ClickHandler(ad, 2)

            // The height is 1.5 times the screen width, whatever the screen height; for example,
            // 1080 px wide gives 1620 px.
            val height = (ad.loader.context.resources.displayMetrics.widthPixels * 1.5).toInt()
            // Existing params are reused so that the parent's layout-param type is kept, and only
            // the height is replaced.
            var lp: ViewGroup.LayoutParams? = container!!.layoutParams
            if (lp == null) {
                lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                StringDecoder.decode(-2567896289398773611L)
            }
            lp.height = height
            container!!.layoutParams = lp


            // These three checks guard the later !! chains: the creative list must be non-empty,
            // the first creative's icon list must be non-empty, and that icon's duration must be
            // non-empty.
            if (!ad.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList.isNullOrEmpty() &&
                !ad.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList!![0].getLinear().getIcons().iconList.isEmpty() &&
                !TextUtils.isEmpty(ad.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList!![0].getLinear().getIcons().iconList[0].duration)
            ) {
                // The icon's duration string is used as the key into pendingTrackers, and the
                // value found there is taken as a video file path.
                val link: String = ad.vastData?.getAd()?.getInLine()?.getCreatives()?.creativeList!![0].getLinear().getIcons().iconList[0].duration!!
                val mv = CustomAdMediaView(ad.loader.context)
                // Playback starts with sound; the view applies this flag through checkAudio once
                // the player is prepared.
                mv.isMute = false
                val path = ad.pendingTrackers?.get(link) ?: StringDecoder.decode(-2567896572866615147L)
                mv.setMediaSource(File(path))
                // The completion listener does nothing here; the media view itself shows its
                // replay overlay.
                mv.completeListener = Action0 {
                }
                container?.addView(mv)
            }

            container?.setOnClickListener(clickHandler)

            iconView?.let { iv ->
                iv.visibility = View.GONE
                iv.setOnClickListener(clickHandler)
            }

            titleView?.let { tv ->
                tv.text = ad.vastData?.getAd()?.getInLine()?.adTitle
                tv.setOnClickListener(clickHandler)
            }

            descriptionView?.let { tv ->
                tv.text = ad.vastData?.getAd()?.getInLine()?.description
                    ?: StringDecoder.decode(-2567896577161582443L)
                tv.setOnClickListener(clickHandler)
            }

            ctaView?.let { tv ->
                tv.text = StringDecoder.decode(-2567896581456549739L)
                tv.visibility = View.VISIBLE
                tv.setOnClickListener(clickHandler)
            }

            val impression = ad.vastData?.getAd()?.getInLine()?.impression
            if (impression != null) {
                // The impression URL is requested with an empty parameter map, and only when the
                // inline block has one.
                StatsRequestHelper.getWithCallbacks(
                    impression, HashMap(),
                    FullBannerCallback(
                        ad, 0
                    ) as Action1<String>, FullAdErrorPrinterAlt() as Action1<Exception>
                )
            }
            // The ad leaves the cache here whether or not an impression was sent.
            FullMobfox.cachedAds.remove(ad.adid)

        }
    }


    @SuppressLint("WrongConstant")
    override fun onDestroy() {
        super.onDestroy()
        currentAd?.let {
            val callback = it.request.adsCallback
            // The close is reported while currentAd still holds the ad, and this runs only if the
            // request has a callback.
            callback?.onAdClose(it, it.adsStatus, it.senseName, it.adid)
        }
        currentAd = null
    }

    companion object {
        @JvmField
        var currentAd: FullMobfox? = null
    }

}
