/*
 * Handles clicks for guide, more, song-dialog, discovery and native-ad targets, picking a branch
 * from the action code. The target is typed Any because the targets include a fragment and ad-SDK
 * views as well as activities, and each branch casts it to the type its code expects. The
 * song-dialog branch either starts billing for pro users or opens the subscribe page. The
 * NativeMobfoxWeb branch allows one accepted click per 6 seconds, and an accepted click requests
 * the first tracking URL and opens the ad's link URL. Any other code is passed to
 * NativeAdRendererImpl.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.ads5.ByteStreamCallback
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import app.background.ActionTask
import app.callbacks2.ActionDispatcher
import app.crypto.SubscribeRouter
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder
import ads.nativead.ExceptionPrintAction
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.guide.GuideActivity
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils
import com.common.statistics.utils.UserManager
import com.github.mitefen.nativead.NativeMobfoxWeb
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import com.smaato.sdk.nativead.view.NativeAdRendererImpl

class TargetClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { // from GuideActivity — open swipe source URL
                // The guide URL is opened the same way as in ActionClickListener but from a
                // different string resource, and a launch failure is only logged.
                val it = target as GuideActivity
                try {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.resources.getString(R.string.syy_swipe_source_url))))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> { // from MoreActivity — back
                val it = target as MoreActivity
                it.onBackPressed()
            }
            2 -> { // from GetSongDialog — subscribe button
                val it = target as GetSongDialog
                // Returning here keeps the song!! dereference below from throwing when the dialog
                // has no song.
                if (it.song == null) return
                CochavaEventLogger.logEvent(ObfuscatedKeys.keyTen)
                CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "home_Page_pop_sub", "interaction", "click")
                CochavaEventLogger.logEventWithTwoParams("normal_page", "song_pop_sub", it.song!!.songName, "interaction", "click")
                // For a pro user, billing is set up first if needed. On that click only a busy
                // toast appears and no purchase starts, so the user has to tap again once
                // BillingUtils is initialized. A non-pro user is sent to the subscribe page
                // instead.
                if (UserManager.getInstance().isProUser) {
                    if (!BillingUtils.initialized) {
                        BillingUtils.initBilling("music_sub", "sub", it, ActionTask(2), it.billingCallback)
                        Toast.makeText(it, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show()
                    } else {
                        BillingUtils.subscribeYear(it)
                    }
                } else {
                    SubscribeRouter.openSubscribeVideo(it, false, "music_sub")
                }
            }
            3 -> { // from DiscoveryFragment — hide panel button
                val it = target as DiscoveryFragment
                it.hidePanel()
            }
            4 -> { // from NativeMobfoxWeb — ad click, throttled to one per 6 seconds
                val it = target as NativeMobfoxWeb
                // The window is measured from the last accepted click. For example, a tap 2000 ms
                // after it falls inside 6000 ms and neither sends tracking nor opens the link.
                if (System.currentTimeMillis() - it.lastUpdateTime < 6000L) {
                    StringDecoder.decode(-60242267769085L)
                    val adHandle = AdConfigHolder.getInstance().adHandle
                } else {
                    // The timestamp is updated before tracking starts, so taps during the request
                    // are throttled.
                    it.lastUpdateTime = System.currentTimeMillis()
                    val trackingUrlList = it.clickTrackers
                    // Only the first tracker is requested, and the list and that element are
                    // checked for null before the !! dereference.
                    if (trackingUrlList != null && !trackingUrlList.isEmpty() && trackingUrlList[0] != null) {
                        StringDecoder.decode(-71074175289597L)
                        StringDecoder.decode(-71091355158781L)
                        OkHttpUtils.get(trackingUrlList[0]!!, HashMap<String, String>(), ByteStreamCallback(ExceptionPrintAction(1), ActionDispatcher(it, 3)))
                    }
                    // TextUtils.isEmpty is true for both null and an empty string, and opening the
                    // link does not depend on whether a tracker was sent.
                    if (!TextUtils.isEmpty(it.linkUrl)) {
                        val url = it.linkUrl!!
                        try {
                            it.activity.startActivity(Intent(StringDecoder.decode(-58885058103549L), Uri.parse(url)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> { // from NativeAdRendererImpl — view click
                // Any target that is not a NativeAdRendererImpl fails this cast.
                NativeAdRendererImpl.OooO00o(target as NativeAdRendererImpl, view)
            }
        }
    }
}
