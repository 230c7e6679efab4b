package ads.ui

import android.text.TextUtils
import ads.runner.ErrorCallbackAction
import app.ads5.AdRequester
import com.applovin.mediation.ads.MaxRewardedAd
import com.common.statistics.constant.PlatformType
import com.github.mitefen.banner.BannerMobfoxWeb
import com.github.mitefen.rewarded.RewardedMax

/** Load steps of the ad units run on the UI thread, chosen by kind. */
class AdLoadRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                // The backfill server answers with the banner's markup; AdLoadedCallback renders
                // it and the error action hands the request on.
                val web = target as BannerMobfoxWeb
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
            5 -> {
                // Without an ad unit id the next entry of the placement is tried.
                val max = target as RewardedMax
                if (TextUtils.isEmpty(max.adid)) {
                    max.loader.loadNextAd(max.request)
                    return
                }
                val ad = MaxRewardedAd.getInstance(max.adid, max.activity)
                max.maxRewardedAd = ad
                ad.setListener(RewardedMax.RewardedAdListener(max))
                max.startTimeout()
                ad.loadAd()
            }
        }
    }
}
