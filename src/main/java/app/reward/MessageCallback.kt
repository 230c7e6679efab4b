/*
 * Receives a platform message for a custom rewarded ad and stores it on the ad. It then starts
 * asset preloading through AdCache, passing an ActionDispatcher for the ad and the given result
 * callback.
 */
package app.reward

import app.ads.cache.AdCache
import app.callbacks2.ActionDispatcher
import app.callbacks2.DiscoveryResultAction
import com.common.statistics.utils.action.Action1
import com.github.mitefen.beans.PlatformMessage
import com.github.mitefen.rewarded.RewardedCustom

class MessageCallback(
    @JvmField val rewardedAd: RewardedCustom,
    @JvmField val callback: DiscoveryResultAction<Any>
) : Action1<Any> {


    override fun call(value: Any) {
        val message= value as PlatformMessage
        val custom=rewardedAd
        val action1=callback
        custom.platformMessage = message
        AdCache.preloadAssets(
            message,
            ActionDispatcher(custom, 4),
            action1
        )
    }
}
