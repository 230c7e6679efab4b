/*
 * Implements several single-method callbacks in one class, holding a target object in id and an
 * integer selector in arg2; each callback casts id to the type it expects. apply picks a
 * forwarding target by arg2, execute loads client metrics, and test forwards a format and a
 * presenter module. onUserEarnedReward notifies the rewarded ad's listener and raises its daily
 * count. Only the callback that matches the object stored in id can succeed, because the other
 * casts would throw.
 */
package app.reward

import android.database.Cursor
import app.ads5.AdListener2
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder
import com.github.mitefen.rewarded.RewardedAdmob
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.ad.AdFormat
import com.smaato.sdk.core.flow.Function1
import com.smaato.sdk.core.framework.AdPresenterModuleInterface
import com.smaato.sdk.core.util.Pair
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface

class EventDispatcher(
    @JvmField val id: Any,
    @JvmField val arg2: Int
) : OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection<Any>, SQLiteEventStore.OooO00o_2<Any, Any>,
    Function1<Any, Any>, Predicate<Any> {

    // arg2 selects which target apply() forwards to
    override fun apply(value: Any): Any {
        // When arg2 is 2, value is treated as a Cursor for the SQLite store; any other arg2 treats
        // value as a Pair for the banner loader.
        return when(arg2){
            2 -> SQLiteEventStore.Oooo00O(id as SQLiteEventStore, value as Cursor)
            else ->  BannerViewLoader.OooO0o0(id as BannerViewLoader,value as Pair<*, *>)
        }
    }

    override fun execute(): Any {
        return (id as ClientHealthMetricsStore).loadClientMetrics()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val rewardedAd=id as RewardedAdmob
        StringDecoder.decode(-105369489148157L)
        val ads=AdConfigHolder.getInstance().adHandle

        val amount = rewardItem.getAmount()
        val type = rewardItem.getType()
        val adids = rewardedAd.request
        val adListener: AdListener2?  = adids.dispatchListener
        // The listener is optional; without one the reward still counts toward today's total
        // below.
        if (adListener != null) {
            val adsStatus = rewardedAd.adsStatus
            val page = rewardedAd.page
            val adid = rewardedAd.adid
            adListener.onAdLoadFailed()
        }
        // Runs whether or not a listener was present.
        rewardedAd.request.incrementTodayCount()
    }

    override fun test(value: Any):Boolean {
        return RewardedAdModuleInterface.OooO00o(id as AdFormat,value as AdPresenterModuleInterface)
    }
}
