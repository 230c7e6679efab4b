/*
 * Dispatches callbacks by the constructor's kind and casts target to the type each branch needs.
 * call() covers five cases: closing the achievement dialog, running or forwarding a stored action,
 * sending a broadcast, and posting a banner event on the UI thread. onAdRevenuePaid records
 * revenue reported by AppLovin MAX for a rewarded ad, and invoke hands an ad presenter to the
 * Smaato banner loader.
 */
package app.callback

import android.content.Context
import android.content.Intent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PagePadItem
import com.rensavo.loop.maker.tap.ui.dialog.AdEventRunnable
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action0
import com.github.mitefen.banner.BannerMobfoxWeb
import com.github.mitefen.rewarded.RewardedMax
import com.github.dranorix.utils.action.MiddleAction0
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.ad.AdPresenter
import com.smaato.sdk.core.flow.Action1
import app.ads5.AdRevenueTracker
import app.crypto.EncodedStrings
import app.rewarded.overlay.AdConfigHolder
import app.callback.BroadcastConstants
import ads.crypto.StringDecoder2

/**
 * Shared callback object; [kind] selects the action that [call] performs.
 */

class CallbackDispatcher(val target: Any, val kind: Int) : 
    Action0, MaxAdRevenueListener, Action1<Any> {

    override fun call() {
        when (kind) {
            0 -> {
                val a = target as LessonPadActivity
                val DEFAULT_VALUE = LessonPadActivity.DEFAULT_VALUE
                a.showAchieveDialog(false)
            }
            1 -> {
                // Kind 1 treats target as an Action0 and lets PagePadItem.runIfPresent decide
                // whether to run it.
                PagePadItem.runIfPresent(target as Action0)
            }
            2 -> {
                (target as MiddleAction0).call()
            }
            3 -> {
                val context = target as Context
                val code = BroadcastConstants.code
                // Kind 3 sends a broadcast whose action string is decoded at call time.
                context.sendBroadcast(Intent(EncodedStrings.decode(-318915791884L)))
            }
            else -> {
                // Any other kind posts an AdEventRunnable of kind 1 for the banner onto the UI
                // thread.
                StatManager.getInstance().postRunOnUiThread(AdEventRunnable((target as BannerMobfoxWeb), 1))
            }
        }
    }

    // MaxAdRevenueListener
    override fun onAdRevenuePaid(ad: MaxAd) {
        val rewarded = target as RewardedMax
        val rewardedCache = RewardedMax.cache
        
        val eventName = StringDecoder2.decode(-114187057006845L)
        val revenue = ad.getRevenue()
        val adsConfig = AdConfigHolder.getInstance()
        val config = adsConfig.config
        // Revenue goes to AdRevenueTracker first, then is saved as a stat record with the page, a
        // "platform-network" label, the platform type, the ad id and the revenue as text.
        AdRevenueTracker.trackRevenue(ad)
        StatUploader.saveRecord(
            rewarded.activity,
            rewarded.page,
            StringDecoder2.decode(-114277251320061L),
            PlatformName.getName(rewarded.adsStatus.name) + "-" + ad.getNetworkName(),
            PlatformType.getName(rewarded.adsStatus.type),
            rewarded.adid,
            java.lang.String.valueOf(ad.getRevenue())
        )
    }

    // Action1
    override fun invoke(presenter: Any) {
        // Target is the loader, and the emitted value must be an AdPresenter.
        BannerViewLoader.OooOOO((target as BannerViewLoader), presenter as AdPresenter)
    }

}
