package ads.ui

import ads.crypto.StringDecoder2
import ads.runner.ErrorCallbackAction
import ads.tasks.TaskRunnable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import app.ads5.AdInitializer
import app.ads5.AdRequester
import com.applovin.mediation.ads.MaxRewardedAd
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformType
import com.common.statistics.platform.nativead.NativeMobfox
import com.github.mitefen.banner.BannerMobfoxWeb
import com.github.mitefen.rewarded.RewardedMax
import com.rensavo.loop.maker.tap.R

/**
 * Posted ad steps, chosen by kind: 2 shows a parsed Mobfox native ad, 3 requests a Mobfox web
 * banner, 5 loads a MAX rewarded ad. The target must be the type its kind casts to.
 */
class AdLoadRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> showNative(target as NativeMobfox)
            3 -> {
                val web = target as BannerMobfoxWeb
                // A failed request destroys nothing here; ErrorCallbackAction hands it on.
                val onError = ErrorCallbackAction(web, 1)
                try {
                    AdRequester.AdRequestHelper.sendAdRequest(
                        web.activity, PlatformType.getName(web.adsStatus.type), web.adid, web.page,
                        AdRequester.AdRequestHelper.getUserAgent(web.activity),
                        web.activity.resources.displayMetrics.widthPixels, 0,
                        BannerMobfoxWeb.AdLoadedCallback(onError, web), onError
                    )
                } catch (e: Exception) {
                    onError.call(e)
                }
            }
            else -> loadRewardedMax(target as RewardedMax)
        }
    }

    companion object {
        // The parsed native is shown only while its activity lives; a tap records the click.
        private fun showNative(ad: NativeMobfox) {
            if (ad.activity.isDestroyed) {
                ad.onDestroy()
                return
            }
            val view = LayoutInflater.from(ad.activity).inflate(R.layout.mobfox_native0, null)
            if (!TextUtils.isEmpty(ad.title)) view.findViewById<TextView>(R.id.fan_taap_area)?.text = ad.title
            view.setOnClickListener { StatManager.getInstance().postRunOnUiThread(TaskRunnable(ad, 5)) }
            ad.view = view
            ad.request.adsCallback?.onAdLoadWithAdid(ad, view, ad.adsStatus, ad.senseName, ad.adid)
        }

        private fun loadRewardedMax(max: RewardedMax) {
            if (TextUtils.isEmpty(max.adid)) {
                StringDecoder2.decode(-21952634325245L)
                AdInitializer.initAdConfig()
                max.loader.loadNextAd(max.request)
                return
            }
            val listener = RewardedMax.RewardedAdListener(max)
            try {
                val ad = MaxRewardedAd.getInstance(max.adid, max.activity)
                max.maxRewardedAd = ad
                ad.setListener(listener)
                max.startTimeout()
                try {
                    ad.loadAd()
                } catch (e: Exception) {
                    // A throw from loadAd takes the SDK's failure path with a null error.
                    listener.onAdLoadFailed(max.adid, null)
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
