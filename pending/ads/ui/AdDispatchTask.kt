package ads.ui

import com.github.mitefen.banner.BannerMobfox
import com.github.mitefen.rewarded.RewardedIronSource
import com.ironsource.mediationsdk.IronSource

/** The load steps the ad units post to the UI thread, chosen by kind. */
class AdDispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> BannerMobfox.loadBanner(target as BannerMobfox)
            5 -> {
                // IronSource loads rewarded video by itself; the callbacks report availability,
                // impressions and the reward to this unit.
                val unit = target as RewardedIronSource
                unit.startTimeout()
                unit.impressionDataListener = RewardedIronSource.ImpressionListener(unit)
                IronSource.addImpressionDataListener(unit.impressionDataListener)
                IronSource.setRewardedVideoListener(RewardedIronSource.RewardedVideoCallback(unit))
            }
        }
    }
}
