package ads.tasks

import ads.crypto.MessageDecoder
import ads.nativead.PangleNativeListener
import android.content.Intent
import android.text.TextUtils
import app.ads.cache.AdCache
import app.ads.callbacks.AdInitListener
import app.ads.callbacks.ErrorDestroyAction
import app.ads.callbacks.MessageAction
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.constant.TableName
import com.common.statistics.platform.banner.BannerPangleListener
import com.common.statistics.platform.base.BaseAdUtils
import com.common.statistics.utils.action.Action1
import com.github.mitefen.banner.BannerVerizon
import com.github.mitefen.full.FullCustom
import com.github.mitefen.nativead.NativeCustom
import com.github.mitefen.open.OpenAdmob
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity
import crypto.StringDecoder

/**
 * Runs one posted step chosen by kind; the target must be the type that kind casts to. 0 starts
 * the pick animation, 1 and 3 send the click broadcast 1.5 s after an ad click, 4 to 7 load an ad.
 */
class AdDispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as RandomSongActivity).lottieAnimation.playAnimation()
            1 -> clickBroadcast((target as BannerPangleListener).owner.pangle)
            3 -> clickBroadcast((target as PangleNativeListener).pangleNative)
            4 -> BannerVerizon.showBanner(target as BannerVerizon)
            5 -> {
                val custom = target as FullCustom
                if (TextUtils.isEmpty(custom.adid)) {
                    custom.loader.loadNextAd(custom.request)
                    return
                }
                val onError = ErrorDestroyAction(custom, 0)
                AdCache.loadAd(custom.adid, MessageAction(custom, onError, 0) as Action1<Any>, onError as Action1<Any>)
            }
            6 -> {
                val custom = target as NativeCustom
                if (TextUtils.isEmpty(custom.adid)) {
                    custom.loader.loadNextAd(custom.request)
                    return
                }
                val onError = ErrorDestroyAction(custom, 1)
                AdCache.loadAd(custom.adid, MessageAction(custom, onError, 1) as Action1<Any>, onError as Action1<Any>)
            }
            else -> loadOpenAdmob(target as OpenAdmob)
        }
    }

    companion object {
        // Table 1 is checked before table 3, so at most one broadcast is sent.
        private fun clickBroadcast(utils: BaseAdUtils) {
            if (TableName.checkTable(utils.senseName, 1)) {
                utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940390122968939L)))
            } else if (TableName.checkTable(utils.senseName, 3)) {
                utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940437367609195L)))
            }
        }

        private fun loadOpenAdmob(admob: OpenAdmob) {
            if (TextUtils.isEmpty(admob.adid)) {
                MessageDecoder.decode(-17481573370109L)
                AdConfigHolder.instance.config
                admob.loader.loadNextAd(admob.request)
                return
            }
            // An ad loaded for this id less than 30 minutes ago is handed to the new caller.
            val cached = OpenAdmob.cache[admob.adid]
            if (cached != null && cached.admobOpenAd != null
                && System.currentTimeMillis() - cached.loadTime < 1800000L) {
                cached.activity = admob.activity
                cached.page = admob.page
                cached.adsStatus = admob.adsStatus
                cached.loader = admob.loader
                cached.request = admob.request
                admob.request.dispatchListener?.onAdViewReady(cached, null)
                return
            }
            OpenAdmob.cache.remove(admob.adid)
            try {
                MobileAds.initialize(admob.activity, AdInitListener())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppOpenAd.load(admob.activity, admob.adid, AdRequest.Builder().build(), OpenAdmob.LoadCallback(admob))
        }
    }
}
