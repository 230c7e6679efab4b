/*
 * Wraps a MobileFuse native ad and binds its assets into a layout for the shared native ad flow of
 * BaseNativeUtils. initAndLoad works as in the interstitial wrapper: it falls back to the loader
 * on an empty id, returns if the statistics API is missing, applies debug test mode and privacy
 * preferences, and then loads at once or calls SDK init. loadAds builds a new native ad each time,
 * with no cache, and hands the request back to the loader if that throws. parseAssets fills the
 * icon, title, sponsored text, description, media frame and call-to-action views found by id. It
 * then registers the media view and the text and icon views for clicks.
 */
package com.common.statistics.platform.nativead

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.callbacks2.BannerClickListener
import app.musicpage.AdTask
import com.common.statistics.Xdgat
import com.common.statistics.api.StatManager
import com.common.statistics.platform.base.BaseNativeUtils
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.AdsRequest
import com.common.statistics.utils.L
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseNativeAd
import com.mobilefuse.sdk.MobileFuseSettings
import com.mobilefuse.sdk.SdkInitListener
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences
import crypto.StringDecoder
import java.util.ArrayList

class NativeMobileFuse(activity: Activity, ads_sense_name: String, adid: String,
                            ads_status: AdsStatus, loader: Xdgat, request: AdsRequest) : BaseNativeUtils(activity, ads_sense_name, adid, ads_status, loader, request) {

    /**
     * Replaced on every loadAds call and cleared in onDestroy.
     */
    var nativeAd: MobileFuseNativeAd? = null

    private var adsType = -1

    class NativeMobileFuseInitListener : SdkInitListener {

        override fun onInitSuccess() {
        }

        override fun onInitError() {
        }
    }

    class NativeMobileFuseAdListener : MobileFuseNativeAd.Listener {

    }

    companion object {

        @JvmStatic
        fun initAndLoad(adMobNative: NativeMobileFuse) {
            // An empty id goes straight back to the loader without touching the SDK.
            if (TextUtils.isEmpty(adMobNative.adid)) {
                L.log(StringDecoder.decode(-2567899867106531179L))
                adMobNative.loader.loadads(adMobNative.request)
                return
            }
            if (StatManager.getInstance().statisticsApi == null) {
                return
            }
            val api = StatManager.getInstance().statisticsApi

            if (api!!.isAdDebug) {
                MobileFuseSettings.setTestMode(true)
                // The prefix is added only when it is absent, so a reused instance keeps a single
                // copy.
                if (!adMobNative.adid.contains(StringDecoder.decode(-2567900021725353835L))) {
                    adMobNative.adid = StringDecoder.decode(-2567900047495157611L) + adMobNative.adid
                }
            }
            MobileFuse.setPrivacyPreferences(MobileFusePrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(StringDecoder.decode(-2567900073264961387L)).build())
            // When the SDK is not yet initialised, only init runs, and the listener's callbacks
            // are empty.
            if (StatManager.isMobileFuseInit) {
                adMobNative.loadAds()
            } else {
                MobileFuse.init(adMobNative.loader.context, StatManager.getInstance().statisticsApi?.getMobileFuseAppKey(), NativeMobileFuseInitListener())
            }
        }


    }


    private fun loadAds() {
        try {


            // A fresh native ad is built every time, so any earlier reference is simply
            // overwritten.
            val nativeAd1 = MobileFuseNativeAd(loader.context, adid)

            nativeAd = nativeAd1
            nativeAd1.setListener(NativeMobileFuseAdListener())
            nativeAd1.loadAd()

        } catch (e: Exception) {
            e.printStackTrace()
            // Setup errors hand the request back to the loader; the inner try stops the fallback's
            // own errors from propagating.
            try {
                loader.loadads(request)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun load() {
        // Loading is posted to the UI thread instead of running on the caller's thread.
        StatManager.getInstance()!!.postRunOnUiThread(AdTask(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd = null
    }

    /**
     * Text and image views are looked up by id with nullable casts, and each is filled only when
     * the ad reports that asset. The four views added to the click list further down are
     * force-unwrapped, so a null root or a missing icon, title, sponsored or description view
     * throws at that point.
     */
    @Throws(Exception::class)
    private fun parseAssets(unifiedAdView: ViewGroup?, unifiedNativeAd: MobileFuseNativeAd) {

        val adIcon = (unifiedAdView?.findViewById(R.id.iconView) as ImageView?)

        if (unifiedNativeAd.hasIcon()) {
            val adIconView = unifiedNativeAd.iconView
            val iconDrawable = unifiedNativeAd.iconDrawable
            // Only the drawable is copied into the layout's ImageView.
            adIcon?.setImageDrawable(iconDrawable)
        }

        val title = unifiedAdView?.findViewById(R.id.titleView) as TextView?

        if (unifiedNativeAd.hasTitle()) {
            val adHeadline = unifiedNativeAd.getTitle(StringDecoder.decode(-2567899446199736171L))
            title?.text = adHeadline
        }

        val tvSponsored = unifiedAdView?.findViewById(R.id.tvSponsored) as TextView?

        if (unifiedNativeAd.hasSponsoredText()) {
            val adSponsored = unifiedNativeAd.getSponsoredText(StringDecoder.decode(-2567899493444376427L))
            tvSponsored?.text = adSponsored
        }

        val description = (unifiedAdView?.findViewById(R.id.descriptionView) as TextView?)

        if (unifiedNativeAd.hasDescriptionText()) {
            val adDesc = unifiedNativeAd.getDescriptionText(StringDecoder.decode(-2567899557868885867L))
            description?.text = adDesc
        }

        val adMedia = (unifiedAdView?.findViewById(R.id.frameLayout) as FrameLayout?)

        // The main content view is added to fill the frame through MATCH_PARENT params; if the
        // frame is missing it is not attached, but it is still registered below.
        val adMediaView = unifiedNativeAd.mainContentView

        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        adMedia?.addView(adMediaView,params)


        val callToAction = unifiedAdView?.findViewById(R.id.callToAction) as Button?

        if (unifiedNativeAd.hasCtaButtonText()) {
            val adCallToAction = unifiedNativeAd.getCtaButtonText(StringDecoder.decode(-2567899630883329899L))
            callToAction?.text=adCallToAction
        }

        // The button gets a click listener only when the ad has a display URL; otherwise it keeps
        // no handler set here.
        if (unifiedNativeAd.hasDisplayUrl()){
            val url = unifiedNativeAd.getDisplayUrl(StringDecoder.decode(-2567899669538035563L))
            callToAction?.setOnClickListener(BannerClickListener(1, url, this))
        }


        // The call-to-action button is left out of this list because its clicks go through
        // BannerClickListener.
        val clickableViews = ArrayList<View>()
        clickableViews.add(adIcon!!)
        clickableViews.add(title!!)
        clickableViews.add(tvSponsored!!)
        clickableViews.add(description!!)

        // The media view is force-unwrapped, so a null main content view throws here.
        unifiedNativeAd.registerViewForInteraction(adMediaView!!,clickableViews)


    }

}
