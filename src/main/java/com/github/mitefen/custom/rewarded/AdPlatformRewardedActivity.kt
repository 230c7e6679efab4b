/*
 * Shows a rewarded ad built from the RewardedCustom stored in the companion's static field, which
 * must be set before this activity starts. onCreate binds the views, sizes the media area and
 * loads the cached image or video into it. It fills the text views, logs a show event, notifies
 * the request's loader and bumps the daily count. A CountDownTimer then runs for the message's
 * rewardedTime in seconds and updates a countdown label. The close button appears once seven
 * seconds have elapsed or the timer ends. onDestroy reports the close, cancels the timer and
 * clears the static field, and back presses are ignored, so the close button is the exit.
 */
package com.github.mitefen.custom.rewarded

import app.analytics.CochavaEventLogger
import app.callback.ViewClickRouter
import app.more.MoreClickListener
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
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
import com.github.mitefen.rewarded.RewardedCustom
import java.io.File

class AdPlatformRewardedActivity : Activity() {
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    private var descriptionView: TextView? = null
    private var ctaView: TextView? = null
    private var mediaContainer: FrameLayout? = null
    var closeButton: ImageView? = null
    /**
     * Created in onCreate and cancelled in onDestroy so its callbacks stop touching this
     * activity's views.
     */
    var countdownTimer: CountDownTimer? = null
    var countdownView: TextView? = null
    /**
     * Seconds elapsed since the countdown began, recomputed on each tick and compared against 7 to
     * reveal the close button.
     */
    var remainingSeconds: Int = 0
    /**
     * Set to true only in the timer's onFinish.
     */
    var rewardGranted: Boolean = false

    /**
     * Empty override swallows the system back press, so the user can leave only through the close
     * button.
     */
    override fun onBackPressed() {}
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_rewarded_ads)
        // With no stored ad the empty layout stays on screen: no views are bound, no timer starts
        // and the close button keeps its layout visibility.
        if (rewardedCustom == null) {
            return
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        mediaContainer = findViewById(R.id.nativeAdMediaContainer)
        iconView = findViewById(R.id.nativeAdIcon)
        titleView = findViewById(R.id.nativeAdTitle)
        descriptionView = findViewById(R.id.nativeAdBody)
        ctaView = findViewById(R.id.nativeAdCallToAction)
        // The cast throws if the btnAdClose view is not an ImageView.
        closeButton = findViewById<View>(R.id.btnAdClose) as ImageView?
        countdownView = findViewById(R.id.nativeAdCountdown)
        // Throws if adHandle is unset, which stops onCreate before any view is filled.
        AdConfigHolder.AppServicesHolder.getInstance().adHandle!!
        val file = File(App.instance!!.cacheDir, StringDecoder2.decode(-89559714531581))
        // Hidden at first, so the ad cannot be dismissed until the countdown reveals the button.
        closeButton!!.visibility = View.GONE
        closeButton!!.setOnClickListener(MoreClickListener(this, 1))
        rewardedCustom?.apply {
            // One listener is shared by every ad view below, so a tap on any of them runs the same
            // handler.
            val onClickListener: View.OnClickListener = ViewClickRouter(this, 4)
            // The media area is one and a half screen widths tall
            val screenWidth = (1.5 * activity.getResources().getDisplayMetrics().widthPixels).toInt()
            // Existing params are reused and missing ones are created. The height is always
            // overwritten, so a 720 px wide screen gives 1080 px.
            var layoutParams = mediaContainer!!.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth)
            } else {
                StringDecoder2.decode(-89632728975613L)
            }
            layoutParams.height = screenWidth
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
                                ?: StringDecoder2.decode(-89851772307709L)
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
                                ?: StringDecoder2.decode(-89856067275005L)
                        )
                    )
                    mediaContainer?.addView(customAdMediaView)
                }
            }
            mediaContainer?.setOnClickListener(onClickListener)
            iconView?.apply {
                (Glide.with(activity).load(
                    File(
                        file,
                        urlMapping?.get(platformMessage!!.iconImage)
                            ?: StringDecoder2.decode(-89860362242301L)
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
                visibility = if (platformMessage!!.showCta) View.VISIBLE else View.GONE
                setOnClickListener(onClickListener)
            }
            // The analytics event and the stat record are sent only while adHandle is set.
            if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-89864657209597L),
                    StringDecoder2.decode(-89881837078781L),
                    page,
                    StringDecoder2.decode(-89903311915261L),
                    PlatformName.getName(adsStatus.name),
                    StringDecoder2.decode(-89946261588221L),
                    PlatformType.getName(adsStatus.type),
                    StringDecoder2.decode(-89980621326589L),
                    StringDecoder2.decode(-90032160934141L)
                )
                StatUploader.saveRecordWithDefaults(
                    page,
                    activity,
                    StringDecoder2.decode(-90066520672509L),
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
            request.incrementTodayCount()
            // Shows the full duration before the first tick arrives.
            countdownView?.text =
                StringDecoder2.decode(-90075110607101L) + platformMessage!!.rewardedTime
            countdownView?.visibility = View.VISIBLE
            countdownTimer =
                object : CountDownTimer(1000L * platformMessage!!.rewardedTime, 1000L) {
                    // When time runs out the loader's onAdLoadFailed is called and rewardGranted
                    // is set. The countdown label is then hidden and the close button shown.
                    override fun onFinish() {
                        request.loader?.let {
                            adsStatus
                            page
                            adid
                            it.onAdLoadFailed()
                        }
                        rewardGranted = true
                        countdownView?.visibility = View.GONE
                        closeButton?.visibility = View.VISIBLE
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division floors the value, so 14,600 ms left shows as 14.
                        val secondsLeft = millisUntilFinished / 1000L
                        countdownView?.text =
                            StringDecoder2.decode(-89435160479997L) + secondsLeft
                        // If the message is null or the calculation throws, the elapsed time is
                        // computed against a 15-second duration instead.
                        try {
                            remainingSeconds =
                                (platformMessage!!.rewardedTime - secondsLeft).toInt()
                        } catch (th: Exception) {
                            remainingSeconds = (15 - secondsLeft).toInt()
                            th.printStackTrace()
                        }
                        // The close button appears once seven seconds have passed
                        if (remainingSeconds >= 7) {
                            closeButton?.visibility = View.VISIBLE
                        }
                    }
                }
            countdownTimer?.start()
            StringDecoder2.decode(-90126650214653L)
            AdConfigHolder.AppServicesHolder.getInstance().adHandle
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        rewardedCustom?.apply {
            request.loader?.let {
                adsStatus
                page
                adid
                it.onAdClose()
            }
        }
        // Cancelled after the loader is told of the close, so no tick or finish fires on the
        // destroyed activity.
        val countDownTimer = countdownTimer
        countDownTimer?.cancel()
        rewardedCustom = null
    }

    companion object {
        @JvmField var rewardedCustom: RewardedCustom? = null
    }
}
