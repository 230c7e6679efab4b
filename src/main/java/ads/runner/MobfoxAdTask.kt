package ads.runner

import android.text.TextUtils
import android.util.DisplayMetrics
import app.callbacks2.DiscoveryAction
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.ui.MobfoxFullActivity
import com.common.statistics.utils.L
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.StatsRequestHelper
import com.common.statistics.utils.action.Action1
import crypto.StringDecoder
import java.util.Date

/**
 * taskType 0 starts a Mobfox interstitial load. Any other value records and reports a click.
 */
class MobfoxAdTask(@JvmField val mobfox: FullMobfox?, @JvmField val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> task0()
            else -> task1()
        }
    }

    private fun task0() {
        val cached = FullMobfox.cachedAds
        // A null mobfox throws NullPointerException at the !!.
        if (TextUtils.isEmpty(mobfox!!.adid)) {
            L.log(StringDecoder.decode(-2567917115695191915L))
            mobfox.loader.loadads(mobfox.request)
        } else {
            val full = cached[mobfox.adid] as FullMobfox?
            if (full != null) {
                // A cached ad younger than 30 minutes is reported as loaded, otherwise it is dropped
                if (System.currentTimeMillis() - full.loadTime < 1800000 && full.vastData != null && !mobfox.pendingTrackers.isEmpty()) {
                    full.activity = mobfox.activity
                    full.senseName = mobfox.senseName
                    full.adsStatus = mobfox.adsStatus
                    full.loader = mobfox.loader
                    full.request = mobfox.request
                    L.log(StringDecoder.decode(-2567917223069374315L) + Date(full.loadTime))
                    if (mobfox.request.getAdsCallback() != null) {
                        mobfox.request.getAdsCallback().onAdLoadWithAdid(
                            mobfox, null,
                            mobfox.adsStatus, mobfox.senseName, mobfox.adid
                        )
                    }
                    return
                } else {
                    L.log(StringDecoder.decode(-2567917356213360491L))
                    cached.remove(mobfox.adid)
                }
            }
            // This runs only when no fresh cached ad was reported, so a new request is made.
            mobfox.startLoadTimer()
            val action1 = DiscoveryAction(mobfox, 1)
            val mobfoxListener: VastLoadAction = VastLoadAction(mobfox, action1)
            val displayMetrics: DisplayMetrics = mobfox.loader.context.getResources()
                .getDisplayMetrics()
            // The height passed is 1.5 times the screen width, for example 1080 px wide gives
            // 1620.
            StatsRequestHelper.reportAppInfo(
                mobfox.loader.context,
                StringDecoder.decode(-2567917437817739115L),
                StringDecoder.decode(-2567917446407673707L),
                mobfox.adsStatus.adid, StatsRequestHelper.getUserAgent(mobfox.activity),
                displayMetrics.widthPixels, (displayMetrics.widthPixels * 1.5).toInt(),
                mobfoxListener as Action1<String>, action1 as Action1<Exception>
            )
        }
    }

    /**
     * Records a click with the platform name and type, then notifies the ads callback if one is
     * set.
     */
    private fun task1() {
        val currentAd: FullMobfox? = MobfoxFullActivity.currentAd
        L.log(StringDecoder.decode(-2567896710305568619L))
        StatUploader.saveRecordWithDefaults(
            mobfox!!.senseName, mobfox.loader.context,
            StringDecoder.decode(-2567896779025045355L),
            PlatformName.getName(mobfox.adsStatus.name), PlatformType.getName(mobfox.adsStatus.type),
            mobfox.adid
        )
        if (mobfox.request.getAdsCallback() != null) {
            mobfox.request.getAdsCallback()
                .onAdClicked(mobfox.adsStatus, mobfox.senseName, mobfox.adid)
        }
    }
}
