/*
 * Loads and shows an InMobi full-screen interstitial for one ad request, and initialises the
 * InMobi SDK first if it has not been initialised yet. load goes straight to loadRequest when the
 * SDK is ready; otherwise it calls InMobiSdk.init with a consent object, and a failed init passes
 * the request on to loader.loadNextAd instead. loadRequest creates the interstitial on the UI
 * thread with a FullInmobiListener, which then handles caching, dispatching and fallbacks. The
 * companion cache, keyed by adid, holds loaded instances and decides whether onDestroy releases
 * the interstitial.
 */
package com.github.mitefen.full

import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import android.app.Activity
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import app.rewarded.overlay.AdConfigHolder
import crypto.StringDecoder
import org.json.JSONException
import org.json.JSONObject

class FullInmobi(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    var inmobiFullAd: InMobiInterstitial? = null

    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            var consentArray = JSONObject()
            try {
                consentArray.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                // The key and value come from StringDecoder and are passed through unchanged; a
                // JSONException from any put is only printed, so init still runs with whatever was
                // added.
                consentArray.put(StringDecoder.decode(-13912455547133L), StringDecoder.decode(-13933930383613L))
                consentArray.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringDecoder.decode(-13942520318205L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // the ad config has to be present before the SDK is initialised
            AdConfigHolder.sharedInstance.adHandle!!
            InMobiSdk.init(activity.getApplicationContext(), "YOUR_INMOBI_ACCOUNT_ID", consentArray, object : SdkInitializationListener {
                // A non-null error means init failed, so this request skips InMobi and tries the
                // next ad source.
                override fun onInitializationComplete(inMobiAdRequestStatus: Error?) {
                    if (inMobiAdRequestStatus != null) {
                        StringDecoder.decode(-29546136504573L)
                        inMobiAdRequestStatus.message
                        AdConfigHolder.sharedInstance.adHandle
                        try {
                            // Exceptions from the fallback are printed and swallowed, so the init
                            // callback always returns normally.
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                    StringDecoder.decode(-29606266046717L)
                    AdConfigHolder.sharedInstance.adHandle
                    loadRequest()
                }
            })
        }
    }

    fun loadRequest() {
        StatManager.getInstance().postRunOnUiThread(Runnable {
            val adLoadListener = FullInmobiListener(this@FullInmobi)
            // adid must be numeric, because toLong throws NumberFormatException inside the posted
            // Runnable otherwise.
            inmobiFullAd = InMobiInterstitial(activity!!, adid!!.toLong(), adLoadListener!!)
            inmobiFullAd!!.load()
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The interstitial is kept while an instance is still cached under this adid, so a loaded
        // ad stays showable after cleanup.
        if (cache.get(adid) == null) {
            inmobiFullAd = null
        }
    }

    override fun show() {
        // The local copy allows the smart cast; if load never created an interstitial, show does
        // nothing.
        val inmobiFullAd = inmobiFullAd
        if (inmobiFullAd != null) inmobiFullAd.show()
    }

    companion object {
        val cache: MutableMap<String?, FullInmobi?> = LinkedHashMap<String?, FullInmobi?>()
    }
}
