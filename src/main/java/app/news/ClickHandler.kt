/*
 * Handles view clicks by branching on type, with target cast to the class that type expects.
 * Depending on type, a click opens a news article, starts a subscription purchase, follows a VAST
 * video click-through and fires its tracking requests, forwards a replay click, or closes a dialog
 * activity. The subscription path relies on shared state in BillingUtils: billing must be
 * initialized before a purchase can start, and one PendingTask per activity class is kept in
 * activityStates.
 */
package app.news

import app.analytics.CochavaEventLogger
import android.content.Intent
import android.net.Uri
import android.view.View
import com.rensavo.loop.maker.tap.ui.activity.more.news.MessageActivity
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSubActivity
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.ui.MobfoxFullActivity
import com.common.statistics.utils.StatsRequestHelper
import com.common.statistics.utils.UserManager
import crypto.StringDecoder
import app.festival.DeviceInfo
import ads.fullscreen.FullAdErrorPrinterThird
import ads.fullscreen.FullMobfoxCallback

/**
 * type 0 expects NewsPageActivity, 1 RandomSubActivity, 2 FullMobfox and 3 CustomAdMediaView; any
 * other value expects FestivalDialogActivity.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as NewsPageActivity
                NewsPageActivity.DEFAULT_INDEX
                // The click event is logged before the newsBean check, so it is counted even when
                // nothing opens.
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page", "news_content", "view", "interaction", "click"
                )
                if (activity.newsBean != null) {
                    val intent = Intent(activity, MessageActivity::class.java)
                    intent.putExtra("url", activity.newsBean!!.url)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val activity = target as RandomSubActivity
                RandomSubActivity.defaultFlags
                // The variant label is b1 for pro users and a1 otherwise, and the same choice is
                // passed to initBilling below.
                CochavaEventLogger.logEventWithTwoParams(
                    "subscribe_page",
                    "pick_song_sub",
                    if (UserManager.getInstance().isProUser) "b1" else "a1",
                    "interaction",
                    "click"
                )
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "pick_song_pop",
                    "subscribe_page_click",
                    "interaction",
                    "click"
                )
                // Billing not ready yet: start it and ask the user to retry
                if (!com.rensavo.loop.maker.tap.utils.billing.BillingUtils.initialized) {
                    com.rensavo.loop.maker.tap.utils.billing.BillingUtils.initBilling(
                        "pick_song_sub",
                        if (UserManager.getInstance().isProUser) "b1" else "a1",
                        activity,
                        activity.billingListener,
                        activity.billingCallback
                    )
                    android.widget.Toast.makeText(activity, "Billing System is busy, Please wait a moment.", android.widget.Toast.LENGTH_LONG).show()
                    return
                }
                // activityStates is keyed by activity class name: the first click from a class
                // creates a PendingTask("a1", "a2", null), and later clicks reuse it.
                var task = com.rensavo.loop.maker.tap.utils.billing.BillingUtils.activityStates[activity.javaClass.name] as com.rensavo.loop.maker.tap.utils.billing.PendingTask?
                if (task == null) {
                    task = com.rensavo.loop.maker.tap.utils.billing.PendingTask("a1", "a2", null)
                    com.rensavo.loop.maker.tap.utils.billing.BillingUtils.activityStates[activity.javaClass.name] = task
                }
                val pendingTask = task
                if (!com.rensavo.loop.maker.tap.utils.billing.BillingUtils.initialized) {
                    com.rensavo.loop.maker.tap.utils.billing.BillingUtils.initBilling(pendingTask.key, pendingTask.value, activity, null, null)
                    return
                }

                com.rensavo.loop.maker.tap.utils.billing.BillingUtils.productId = com.rensavo.loop.maker.tap.utils.billing.BillingUtils.getRandomMonthId()
                // attempts is set back to 1 each time a purchase is started from here.
                pendingTask.attempts = 1

                val advertisingId = DeviceInfo.getAdvertisingId(com.rensavo.loop.maker.tap.App.getAppContext())
                val accountId: String
                val publicDeveloperId: String
                // A null ad id or the literal "IDInfoNull" leaves both ids empty. Otherwise
                // accountId is the AES encryption of the ad id, and publicDeveloperId encrypts
                // "profileId" plus that already encrypted accountId.
                if (advertisingId == null || "IDInfoNull" == advertisingId) {
                    accountId = ""
                    publicDeveloperId = ""
                } else {
                    accountId = com.common.statistics.utils.AesUtil.encrypt(advertisingId)
                    val devId = com.common.statistics.utils.AesUtil.encrypt("profileId$accountId")
                    publicDeveloperId = devId
                }

                // Each id keeps at most its first 64 characters. For example, an 88-character
                // value is cut to 64, while a 40-character or empty value is passed unchanged.
                val safeAccountId = accountId.substring(0, Math.min(64, accountId.length))
                val safePublicDeveloperId = publicDeveloperId.substring(0, Math.min(64, publicDeveloperId.length))

                com.rensavo.loop.maker.tap.utils.billing.BillingUtils.billingProcessor.subscribe(
                    activity,
                    com.rensavo.loop.maker.tap.utils.billing.BillingUtils.getRandomMonthId(),
                    safeAccountId,
                    safePublicDeveloperId
                )
            }
            2 -> {
                val fullMobfox = target as FullMobfox
                MobfoxFullActivity.currentAd
                // Only the first creative is used; an empty creative list makes the click do
                // nothing, and a null vastData throws.
                if (fullMobfox.vastData!!.getAd().getInLine().getCreatives().creativeList.isNotEmpty()) {
                    val linear = fullMobfox.vastData!!.getAd().getInLine().getCreatives().creativeList[0].getLinear()
                    val videoClicks = linear.getVideoClicks()
                    val url = videoClicks.getClickThrough().url
                    if (url != null) {
                        // The click-through URL is trimmed before parsing, so surrounding
                        // whitespace does not end up in the Uri.
                        val parse = Uri.parse(url.trim())
                        val intent = Intent(StringDecoder.decode(-2567896963708639083L), parse)
                        intent.addFlags(268435456)
                        // The activity is started from the loader's context, not from the clicked
                        // view's context.
                        fullMobfox.loader.context.startActivity(intent)
                    }
                    // Custom click tracking is separate from the click-through: it fires even when
                    // the click-through URL is null.
                    val customClicks = videoClicks.customClicks
                    if (customClicks != null) {
                        // Both callbacks are cast to Action1 so the helper can report either the
                        // response string or the exception.
                        StatsRequestHelper.getWithCallbacks(customClicks, hashMapOf(), FullMobfoxCallback(fullMobfox) as com.common.statistics.utils.action.Action1<String>, FullAdErrorPrinterThird() as com.common.statistics.utils.action.Action1<Exception>)
                    }
                }
            }
            3 -> {
                val adMediaView = target as com.github.mitefen.custom.CustomAdMediaView
                // The clicked view v is passed along, so the replay handler knows which view
                // triggered it.
                com.github.mitefen.custom.CustomAdMediaView.onReplayClick(adMediaView, v)
            }
            else -> {
                val activity = target as com.github.dranorix.activity.FestivalDialogActivity
                // Any unlisted type simply closes the dialog activity.
                activity.finish()
            }
        }
    }
}
