package ads.ui

import ads.crypto.StringDecoder2
import ads.launcher.ErrorHandler
import ads.launcher.TextResultHandler
import android.text.TextUtils
import app.ads5.AdRequester
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.constant.PlatformType
import com.common.statistics.platform.banner.BannerMobfox
import com.github.mitefen.rewarded.RewardedIronSource
import com.ironsource.mediationsdk.IronSource

/**
 * Posted ad loads, chosen by kind: 2 requests a statistics Mobfox banner, 3 a Mobfox SDK banner,
 * 5 an ironSource rewarded video. The target must be the type its kind casts to.
 */
class AdDispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val mobfox = target as BannerMobfox
                // Text goes on to TextResultHandler; every failure to ErrorHandler.
                val onError = ErrorHandler(mobfox)
                try {
                    AdRequester.AdRequestHelper.sendAdRequest(
                        mobfox.activity, PlatformType.getName(mobfox.adsStatus.type), mobfox.adid,
                        mobfox.senseName, AdRequester.AdRequestHelper.getUserAgent(mobfox.activity),
                        mobfox.activity.resources.displayMetrics.widthPixels, 0,
                        TextResultHandler(mobfox, onError), onError
                    )
                } catch (e: Exception) {
                    onError.call(e)
                }
            }
            3 -> com.github.mitefen.banner.BannerMobfox.loadBanner(target as com.github.mitefen.banner.BannerMobfox)
            else -> loadIronSource(target as RewardedIronSource)
        }
    }

    companion object {
        private fun loadIronSource(iron: RewardedIronSource) {
            // An empty id hands the request to the next loader without touching ironSource.
            if (TextUtils.isEmpty(iron.adid)) {
                StringDecoder2.decode(-94370077903101L)
                AdConfigHolder.getSharedInstance().adHandle
                iron.loader.loadNextAd(iron.request)
                return
            }
            IronSource.setUserId(IronSource.getAdvertiserId(iron.activity))
            if (AdConfigHolder.getSharedInstance().adHandle != null) {
                IronSource.init(iron.activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO)
            }
            val listener = RewardedIronSource.RewardedVideoCallback(iron)
            IronSource.setRewardedVideoListener(listener)
            iron.impressionDataListener = RewardedIronSource.ImpressionListener(iron)
            IronSource.addImpressionDataListener(iron.impressionDataListener)
            iron.startTimeout()
            // A video that is already available is reported at once.
            if (IronSource.isRewardedVideoAvailable()) {
                listener.onRewardedVideoAvailabilityChanged(true)
            }
        }
    }
}
