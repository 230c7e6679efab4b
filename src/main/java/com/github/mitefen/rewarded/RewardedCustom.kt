/*
 * Fills a rewarded slot with the app's own house ad instead of an ad network. load calls
 * AdCache.loadAd on the UI thread, using MessageCallback on success and a DiscoveryResultAction
 * with code 2 on error. show passes this instance to AdPlatformRewardedActivity through a static
 * field and then starts that activity.
 */
package com.github.mitefen.rewarded

import android.app.Activity
import android.content.Intent
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.github.mitefen.beans.PlatformMessage
import com.github.mitefen.custom.rewarded.AdPlatformRewardedActivity
import app.ads.cache.AdCache
import app.callbacks2.DiscoveryResultAction
import app.reward.MessageCallback

class RewardedCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseRewardedAdUtils(
    activity, page, adid, adsStatus, loader,
    request
) {
    /**
     * Stays null until a load succeeds and the media has been preloaded.
     */
    var urlMapping: Map<String, String>? = null
    var platformMessage: PlatformMessage? = null
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            // The house ad's message (cached or fetched) is stored and its media preloaded, which
            // keeps their files in urlMapping and reports the slot ready; a failure tries the next.
            val onError = DiscoveryResultAction<Any>(this, 2)
            AdCache.loadAd(adid, MessageCallback(this, onError), onError)
        }
    }

    /**
     * Does only the base teardown. Unlike RewardedAdmob, it cancels no timeout here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun show() {
        // Set before the intent is sent, so the activity can read this instance when it starts. It
        // stays set even if no activity is started below.
        AdPlatformRewardedActivity.rewardedCustom = this
        val intent = Intent(activity, AdPlatformRewardedActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // A destroyed activity starts nothing. An exception from startActivity is printed and
            // swallowed, and no listener is told.
            if (!activity.isDestroyed) {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
