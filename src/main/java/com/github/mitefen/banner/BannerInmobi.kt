/*
 * Loads an InMobi banner for one ad slot and reports each outcome to the shared AdDispatcher and
 * AdLoader2. load initializes the InMobi SDK if needed, then loadRequest builds or reuses the
 * banner view on the UI thread. The nested listener reacts to the SDK's callbacks: on success it
 * places the view, on failure it moves to the loader's next ad, and on clicks and displays it
 * records stats. The banner view and isFirstShow are shared between the outer class and the
 * listener, and onDestroy clears the view.
 */
package com.github.mitefen.banner

import app.ads5.AdUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import android.app.Activity
import android.view.ViewGroup
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.sdk.InMobiSdk
import ads.crypto.StringDecoder2
import org.json.JSONException
import org.json.JSONObject
import app.rewarded.overlay.AdConfigHolder.AppServicesHolder

class BannerInmobi(activity : Activity, page : String, adid : String, adsStatus: AdsStatus, loader: AdLoader2, request : AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Created on the first loadRequest and reused by later ones; onDestroy destroys it and sets it
     * to null, so the next loadRequest builds a new view.
     */
    var imobiBannerView: InMobiBanner? = null
    /**
     * Set on the first display and never reset in this class; once true, load failures report
     * onAdLoaded instead of asking the loader for another ad.
     */
    var isFirstShow  = false

    /**
     * Holds the owning BannerInmobi and reads and writes its view, flags and request directly.
     */
    class AdEventListener(private val inmobi : BannerInmobi) : BannerAdEventListener() {
        override fun onAdLoadSucceeded(banner: InMobiBanner, info: AdMetaInfo) {
            super.onAdLoadSucceeded(banner, info)

            inmobi.cancelTimeout()

            StringDecoder2.decode(-141348430186749)

            // A result that arrives after the activity or this banner is destroyed releases the
            // view and shows nothing.
            if (inmobi.activity.isDestroyed || inmobi.isDestroy){
                inmobi.onDestroy()
                StringDecoder2.decode(-141434329532669)
                return
            }

           // On a reload the view may still sit in a container. It is detached here and put back
           // into that same parent only if the parent is still attached to a window.
           var parent : ViewGroup? = null
            if (inmobi.imobiBannerView != null && inmobi.imobiBannerView!!.parent != null ){
                parent = inmobi.imobiBannerView!!.parent as ViewGroup?
                parent?.removeView(inmobi.imobiBannerView)
            }

            // Gives 70dp for a banner and 250dp otherwise. It only sizes the wrapper in the else
            // branch, not the view's own 50dp or 250dp params from loadRequest.
            val h = if (inmobi.isBanner()) AdUtils.dpToPx(inmobi.activity, 70) else AdUtils.dpToPx(inmobi.activity, 250)

            if (parent != null && parent.isAttachedToWindow){
                parent.addView(inmobi.imobiBannerView)
            } else {
                val left = inmobi.addBannerMargin(inmobi.imobiBannerView)
                // Keeps the wrapper's existing params if it has any, but the height is forced to h
                // either way. For a banner, new params are MATCH_PARENT wide and 70dp high.
                val params : ViewGroup.LayoutParams = left.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
                params.height = h
                left.layoutParams = params
                inmobi.request.dispatchListener?.onAdViewReady(inmobi, left)
            }
            inmobi.imobiBannerView!!.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS)

        }

        override fun onAdLoadFailed(banner: InMobiBanner, status: InMobiAdRequestStatus) {
            super.onAdLoadFailed(banner, status)
            StringDecoder2.decode(-141223876135165)

            // The view is destroyed first, so any later loadRequest creates a fresh InMobiBanner.
            inmobi.onDestroy()
            // Before the first display, the loader tries its next ad, and any exception is only
            // printed. After a display, the dispatcher is told onAdLoaded instead.
            if (!inmobi.isFirstShow){
                try {
                    inmobi.loader.loadNextAd(inmobi.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                inmobi.request.dispatchListener?.onAdLoaded()
            }
        }


        override fun onAdClicked(banner: InMobiBanner, params: MutableMap<Any, Any>?) {
            super.onAdClicked(banner, params)

            StringDecoder2.decode(-141859531294973)

            // Click stats are recorded only when adHandle is non-null, but the dispatcher's
            // onAdClicked below is called either way.
            AppServicesHolder.instance.adHandle?.let {

                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-141936840706301), StringDecoder2.decode(-141954020575485), inmobi.page,
                    StringDecoder2.decode(-141975495411965),
                    PlatformName.getName(inmobi.adsStatus.name),
                    StringDecoder2.decode(-142018445084925),
                    PlatformType.getName(inmobi.adsStatus.type),
                    StringDecoder2.decode(-142052804823293),
                    StringDecoder2.decode(-142104344430845)
                )
                StatUploader.saveRecordWithDefaults(
                    inmobi.page, inmobi.activity, StringDecoder2.decode(-142130114234621),
                    PlatformName.getName(inmobi.adsStatus.name),
                    PlatformType.getName(inmobi.adsStatus.type),
                    inmobi.adid
                )
            }
            inmobi.request.dispatchListener?.onAdClicked()
        }

        override fun onAdDisplayed(banner: InMobiBanner) {
            super.onAdDisplayed(banner)

            StringDecoder2.decode(-141520228878589)

            if (inmobi.activity.isDestroyed){
                StringDecoder2.decode(-141606128224509)
                return
            }

            // Stats, onAdShow and incrementTodayCount run once per BannerInmobi instance, even if
            // a reloaded view displays again.
            if (!inmobi.isFirstShow){
                inmobi.isFirstShow = true
                AppServicesHolder.instance.adHandle?.let {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder2.decode(-141636192995581), StringDecoder2.decode(-141653372864765), inmobi.page,
                        StringDecoder2.decode(-141674847701245),
                        PlatformName.getName(inmobi.adsStatus.name),
                        StringDecoder2.decode(-141717797374205),
                        PlatformType.getName(inmobi.adsStatus.type),
                        StringDecoder2.decode(-141752157112573),
                        StringDecoder2.decode(-141803696720125)
                    )
                    StatUploader.saveRecordWithDefaults(
                        inmobi.page, inmobi.activity, StringDecoder2.decode(-141838056458493),
                        PlatformName.getName(inmobi.adsStatus.name),
                        PlatformType.getName(inmobi.adsStatus.type),
                        inmobi.adid
                    )
                }
                inmobi.request.dispatchListener?.onAdShow()
                inmobi.request.incrementTodayCount()
            }
        }


        override fun onAdDismissed(banner: InMobiBanner) {
            super.onAdDismissed(banner)

            StringDecoder2.decode(-142151589071101)

            // Dismissals after the activity is destroyed are not forwarded.
            if (inmobi.activity.isDestroyed ) {
                StringDecoder2.decode(-142263258220797)
                return
            }

            inmobi.request.dispatchListener?.onAdClose()
        }
    }

    /**
     * If the SDK is already initialized, loading starts at once. Otherwise it initializes first
     * and, in the init callback, either loads or falls through to the loader's next ad.
     */
    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            // make your GDPR consent mapping
            val consentObject = JSONObject()
            // A JSONException is only printed, and init still runs with whatever entries were put
            // before it.
            try {
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                consentObject.put(StringDecoder2.decode(-136666915834109), StringDecoder2.decode(-136688390670589))
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringDecoder2.decode(-136696980605181))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The adHandle!! below throws NullPointerException when the handle is null, so load
            // stops before InMobiSdk.init runs.
            val applicationContext = activity.applicationContext
            // the ad handle must be set before the SDK is initialized
            AppServicesHolder.instance.adHandle!!

            // initialize the InMobi SDK handshake mentioning the Account ID parameter
            // along with GDPR consent object
            InMobiSdk.init(
                applicationContext,
                "YOUR_INMOBI_ACCOUNT_ID",
                consentObject
            ) { e -> // get your initialization status in callback
                if (e != null) {
                    // Init failed, so the loader moves on to its next ad; exceptions from it are
                    // printed and dropped.
                    StringDecoder2.decode(-146330592250109)
                    try {
                        loader.loadNextAd(request)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    StringDecoder2.decode(-146390721792253)
                    loadRequest()
                }
            }
        }
    }

    /**
     * All view work is posted as one block to run through StatManager, so creating, detaching and
     * loading happen together.
     */
    fun loadRequest() {
        StatManager.getInstance().postRunOnUiThread {
            if (imobiBannerView != null) {
                if (imobiBannerView!!.parent != null) {
                    (imobiBannerView!!.parent as ViewGroup).removeView(imobiBannerView!!)
                }

                // isDestroy is checked only when reusing a view, and only after it has been
                // detached from its parent.
                if (isDestroy){
                    return@postRunOnUiThread
                }

                imobiBannerView!!.load()
            } else {
                val height = if (isBanner()) 50 else 250
                // adid.toLong() throws NumberFormatException inside the posted block when the id
                // is not numeric.
                imobiBannerView = InMobiBanner(activity, adid.toLong())
                // With auto refresh off, a new ad comes only from an explicit load call.
                imobiBannerView!!.setEnableAutoRefresh(false)
                // The view starts at 320 by 50dp or 320 by 250dp; onAdLoadSucceeded may later wrap
                // it at a different height.
                imobiBannerView!!.layoutParams = ViewGroup.LayoutParams(AdUtils.dpToPx(activity, 320), AdUtils.dpToPx(activity, height))
                imobiBannerView!!.setListener(AdEventListener(this@BannerInmobi))
                imobiBannerView!!.load()
            }
        }
    }

    /**
     * Cancels the timeout and destroys and nulls the view, so callbacks and reloads after this
     * start from a clean state.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if (imobiBannerView != null) {
            imobiBannerView!!.destroy()
            imobiBannerView = null
        }
    }
}
