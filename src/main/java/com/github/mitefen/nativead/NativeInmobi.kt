/*
 * Loads and shows an InMobi native ad for one page slot and reports each outcome to the AdLoader2
 * and AdDispatcher it was built with. load initializes the InMobi SDK when needed, using a consent
 * JSON object, and then goes through loadRequest; an init error passes control to
 * loader.loadNextAd instead. AdEventListener receives the SDK callbacks: a successful load stores
 * the ad in inmobiNative, fills a layout and passes it to the request's dispatch listener, while a
 * failed load destroys this instance and moves to the next ad. Clicks and impressions are logged
 * to analytics and forwarded as onAdClicked and onAdShow.
 */
package com.github.mitefen.nativead

import app.ads5.AdListener2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.callback2.LessonTask
import app.rewarded.overlay.AdConfig2
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.R
import com.bumptech.glide.Glide
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.ads.listeners.VideoEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import org.json.JSONException
import org.json.JSONObject

class NativeInmobi(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2,
                   request: AdDispatcher) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Set only by AdEventListener.onAdLoadSucceeded and released in onDestroy, so it stays null
     * until a load succeeds.
     */
    var inmobiNative: InMobiNative? = null
    var inmobiAdLoader: NativeAdEventListener? = null

    /**
     * SDK init is skipped when InMobi already reports itself initialized, so later instances go
     * straight to loadRequest.
     */
    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            // A JSONException is caught and printed, so init still runs with whatever keys were
            // put before the failing one.
            val consent = JSONObject()
            try {
                consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                consent.put(ads.crypto.StringDecoder2.decode(-47718143133949L), ads.crypto.StringDecoder2.decode(-47739617970429L))
                consent.put(InMobiSdk.IM_GDPR_CONSENT_IAB, ads.crypto.StringDecoder2.decode(-47748207905021L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // adHandle must already be set, because the !! throws a NullPointerException here
            // before InMobiSdk.init is reached.
            AdConfig2.instance.adHandle!!
            InMobiSdk.init(activity.applicationContext, "YOUR_INMOBI_ACCOUNT_ID", consent, object : SdkInitializationListener {
                // A non-null error means init failed; this request then gives up and the loader's
                // next ad is tried.
                override fun onInitializationComplete(error: Error?) {
                    if (error != null) {
                        ads.crypto.StringDecoder2.decode(-49869921749245L) + error.message
                        if (AdConfig2.instance.adHandle != null) {
                        }
                        // Any exception from the next loader is printed and not rethrown, so it
                        // never escapes the SDK callback.
                        try {
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        (ads.crypto.StringDecoder2.decode(-49930051291389L))
                        if (AdConfig2.instance.adHandle != null) {
                        }
                        // After a successful init the flow joins the already-initialized path.
                        loadRequest()
                    }
                }
            })
        }

    }

    /**
     * Both branches of load end here; the work is handed to StatManager's postRunOnUiThread as a
     * LessonTask built with this instance and 7.
     */
    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread(LessonTask(this, 7))
    }

    /**
     * The base cleanup runs first; the safe call leaves the ad alone when no load has succeeded
     * yet.
     */
    override fun onDestroy() {
        super.onDestroy()
        inmobiNative?.destroy()
    }


    /**
     * Holds a back-reference to the NativeInmobi so every callback can read its page, adid,
     * adsStatus, activity, loader and request.
     */
    class AdEventListener(val inmobi: NativeInmobi) : NativeAdEventListener() {
        override fun onAdClicked(inMobiNative: InMobiNative) {
            super.onAdClicked(inMobiNative)
            ads.crypto.StringDecoder2.decode(-45201292298493L)
            if (AdConfig2.instance.adHandle != null) {
            }
            // Analytics and the stat record are written only while adHandle exists, but the
            // dispatch listener is told of the click either way.
            val adHandle = AdConfig2.instance.adHandle
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(ads.crypto.StringDecoder2.decode(-45278601709821L), ads.crypto.StringDecoder2.decode(-45295781579005L), inmobi.page, ads.crypto.StringDecoder2.decode(-45317256415485L), PlatformName.getName(inmobi.adsStatus.name), ads.crypto.StringDecoder2.decode(-45360206088445L), PlatformType.getName(inmobi.adsStatus.type), ads.crypto.StringDecoder2.decode(-45394565826813L),
                        ads.crypto.StringDecoder2.decode(-45446105434365L))
                // The record carries the page, activity, the platform name and type taken from
                // adsStatus, and the ad id.
                StatUploader.saveRecordWithDefaults(inmobi.page, inmobi.activity, ads.crypto.StringDecoder2.decode(-45471875238141L), PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type), inmobi.adid)
            }
            val adListener2: AdListener2? = inmobi.request.dispatchListener
            if (adListener2 != null) {
                inmobi.adsStatus
                inmobi.page
                inmobi.adid
                adListener2.onAdClicked()
            }

        }

        override fun onAdImpression(inMobiNative: InMobiNative) {
            super.onAdImpression(inMobiNative)
            ads.crypto.StringDecoder2.decode(-44861989882109L)
            if (AdConfig2.instance.adHandle != null) {
            }
            // When the activity is already destroyed the impression is neither logged, forwarded
            // nor counted.
            if (inmobi.activity.isDestroyed) {
                inmobi.activity::class.java.toString() + ads.crypto.StringDecoder2.decode(-44947889228029L)
                if (AdConfig2.instance.adHandle != null) {
                }
            } else {
                val adHandle = AdConfig2.instance.adHandle
                if (adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(ads.crypto.StringDecoder2.decode(-44977953999101L), ads.crypto.StringDecoder2.decode(-44995133868285L), inmobi.page, ads.crypto.StringDecoder2.decode(-45016608704765L), PlatformName.getName(inmobi.adsStatus.name), ads.crypto.StringDecoder2.decode(-45059558377725L), PlatformType.getName(inmobi.adsStatus.type), ads.crypto.StringDecoder2.decode(-45093918116093L), ads.crypto.StringDecoder2.decode(-45145457723645L))
                    StatUploader.saveRecordWithDefaults(inmobi.page, inmobi.activity, ads.crypto.StringDecoder2.decode(-45179817462013L), PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type), inmobi.adid)
                }
                val adListener2: AdListener2? = inmobi.request.dispatchListener
                if (adListener2 != null) {
                    inmobi.adsStatus
                    inmobi.page
                    inmobi.adid
                    adListener2.onAdShow()
                }
                // The daily count rises on every impression in a live activity, even when no
                // dispatch listener is set.
                inmobi.request.incrementTodayCount()
            }
        }

        override fun onAdLoadFailed(inMobiNative: InMobiNative, inMobiAdRequestStatus: InMobiAdRequestStatus) {
            super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus)
            ads.crypto.StringDecoder2.decode(-44758910667005L) + inMobiAdRequestStatus.statusCode + " " + inMobiAdRequestStatus.message
            if (AdConfig2.instance.adHandle != null) {
            }
            // The failed ad is released before the next loader runs, so the two never overlap in
            // this instance.
            inmobi.onDestroy()
            try {
                inmobi.loader.loadNextAd(inmobi.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoadSucceeded(inMobiNative: InMobiNative, adMetaInfo: AdMetaInfo) {
            super.onAdLoadSucceeded(inMobiNative, adMetaInfo)
            ads.crypto.StringDecoder2.decode(-42946434468093L)
            if (AdConfig2.instance.adHandle != null) {
            }
            // Stored before the destroyed check, so the onDestroy call below can release this very
            // ad.
            inmobi.inmobiNative = inMobiNative
            // Covers a page or instance destroyed while the request was in flight; the ad is then
            // released and nothing is shown.
            if (inmobi.activity.isDestroyed || inmobi.isDestroy) {
                inmobi.onDestroy()
                ads.crypto.StringDecoder2.decode(-43032333814013L)
                if (AdConfig2.instance.adHandle != null) {
                }
            } else {
                // The request's display count picks the ad layout variant
                val layoutId: Int = when (inmobi.request.displayCount) {
                    // For example, a displayCount of 1 selects inmobi_ad_unit2; any count other
                    // than 0, 1 or 2 yields 0.
                    0 -> R.layout.inmobi_ad_unit
                    1 -> R.layout.inmobi_ad_unit2
                    2 -> R.layout.inmobi_ad_unit3
                    else -> 0
                }
                val layoutInflater = LayoutInflater.from(inmobi.activity)
                val inflated = layoutInflater.inflate(layoutId, null)
                // Each layout's root must be a RelativeLayout, or this cast throws a
                // ClassCastException.
                val adView = inflated as RelativeLayout
                // All three layouts must contain ivAdIcon, tvTitle, tvContent, tvAction and
                // rlAdContainer, because these lookups are cast or dereferenced without null
                // checks.
                val ivAdIcon = adView.findViewById<View>(R.id.ivAdIcon) as ImageView
                // Like load, this throws before any view is filled when adHandle is null.
                AdConfig2.instance.adHandle!!
                // The inflated view is not laid out yet, so the screen width is passed.
                var primaryView = inMobiNative.getPrimaryViewOfWidth(App.instance, adView, adView, inmobi.activity.resources.displayMetrics.widthPixels)
                // Glide fetches the icon asynchronously and ties the request to the activity's
                // lifecycle.
                Glide.with(inmobi.activity).load(inMobiNative.getAdIconUrl()).into(ivAdIcon)
                (adView.findViewById<View>(R.id.tvTitle) as TextView).text = inMobiNative.getAdTitle()
                (adView.findViewById<TextView>(R.id.tvContent)).text = inMobiNative.getAdDescription()
                (adView.findViewById<TextView>(R.id.tvAction)).text = inMobiNative.getAdCtaText()

                // When the SDK returns no primary view, the container stays empty but the title,
                // text and icon are still delivered.
                if (primaryView != null) {
                    (adView.findViewById<RelativeLayout>(R.id.rlAdContainer)).addView(primaryView)
                }

                val adHandle = AdConfig2.instance.adHandle
                // The no-ad control is shown and wired only while a handle exists.
                if (adHandle != null) {
                    inmobi.activity
                    adView.findViewById<View>(R.id.btn_remove_ad)?.visibility = View.VISIBLE
                    // The click handler comes from adHandle.createBanner with the current
                    // activity; the safe calls skip layouts without that button.
                    adView.findViewById<View>(R.id.btn_remove_ad)?.setOnClickListener(adHandle.createBanner(inmobi.activity))
                }
                // The filled view goes to the dispatch listener through onAdViewReady together
                // with this instance; with no listener set, nothing else holds the view.
                if (inmobi.inmobiNative != null) {
                    val adListener2: AdListener2? = inmobi.request.dispatchListener
                    if (adListener2 != null) {
                        val adsStatus: AdsStatus = inmobi.adsStatus
                        val page: String = inmobi.page
                        val adId: String = inmobi.adid
                        adListener2.onAdViewReady(inmobi, adView)
                    }
                } else {
                    // This path moves on to the next ad in the same way as a failed load, printing
                    // any exception.
                    try {
                        inmobi.loader.loadNextAd(inmobi.request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Has no reference to a NativeInmobi, so its callbacks cannot change ad state or notify the
     * dispatcher; each one calls super and does nothing more outside this class.
     */
    class VideoListener : VideoEventListener() {
        override fun onAudioStateChanged(inMobiNative: InMobiNative, state: Boolean) {
            super.onAudioStateChanged(inMobiNative, state)
            ads.crypto.StringDecoder2.decode(-38170430834941L)
            if (AdConfig2.instance.adHandle != null) {
            }
        }

        override fun onVideoCompleted(inMobiNative: InMobiNative) {
            super.onVideoCompleted(inMobiNative)
            ads.crypto.StringDecoder2.decode(-37792473712893L)
            if (AdConfig2.instance.adHandle != null) {
            }
        }

        override fun onVideoSkipped(inMobiNative: InMobiNative) {
            super.onVideoSkipped(inMobiNative)
            ads.crypto.StringDecoder2.decode(-37985747241213L)
            if (AdConfig2.instance.adHandle != null) {
            }
        }
    }
}
