package androidx.core.widget

import ads.nativead.MobfoxListener
import android.content.Intent
import android.text.TextUtils
import app.ads5.AdRequester
import com.applovin.mediation.ads.MaxInterstitialAd
import com.common.statistics.constant.PlatformType
import com.common.statistics.constant.TableName
import com.common.statistics.platform.banner.BannerIronSourceListener
import com.common.statistics.platform.full.FullMax
import com.common.statistics.platform.full.MaxListener
import com.common.statistics.utils.L
import com.common.statistics.utils.action.Action1
import com.github.mitefen.full.FullMobfoxWeb
import com.github.mitefen.full.VastXmlCallback
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton
import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog
import crypto.StringDecoder

/**
 * The app's own posted steps under this package name, chosen by kind: 2 starts a pad's first ring
 * step, 3 closes the dislike dialog after its pick, 4 sends an ironSource banner's click broadcast
 * 1.5 s after the click, 5 loads a MAX interstitial, 8 requests a Mobfox web interstitial's VAST.
 */
class OooO0OO_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val button = target as PadButton
                if (button.isPlaying) button.animator1.start()
            }
            3 -> {
                val dialog = target as SongLoveDialog
                dialog.finish()
                dialog.overridePendingTransition(R.anim.activity_null, R.anim.activity_out_bottom)
            }
            4 -> {
                val utils = (target as BannerIronSourceListener).source
                // Table 1 is checked before table 3, so at most one broadcast is sent.
                if (TableName.checkTable(utils.senseName, 1)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940390122968939L)))
                } else if (TableName.checkTable(utils.senseName, 3)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940437367609195L)))
                }
            }
            5 -> loadMax(target as FullMax)
            8 -> {
                val web = target as FullMobfoxWeb
                if (TextUtils.isEmpty(web.adid)) {
                    web.loader.loadNextAd(web.request)
                    return
                }
                // The VAST answer is parsed and its media fetched by VastXmlCallback; every
                // failure destroys the ad and hands the request on.
                val onError = MobfoxListener(web, 1)
                web.startTimeout()
                try {
                    val width = web.activity.resources.displayMetrics.widthPixels
                    AdRequester.AdRequestHelper.sendAdRequest(
                        web.activity, PlatformType.getName(web.adsStatus.type), web.adid, web.page,
                        AdRequester.AdRequestHelper.getUserAgent(web.activity), width, (width * 1.5).toInt(),
                        VastXmlCallback(onError as Action1<Exception>, web), onError
                    )
                } catch (e: Exception) {
                    onError.call(e)
                }
            }
        }
    }

    companion object {
        private fun loadMax(full: FullMax) {
            if (TextUtils.isEmpty(full.adid)) {
                L.log(StringDecoder.decode(-2567949173331089259L))
                full.loader.loadads(full.request)
                return
            }
            // A ready ad loaded for this id less than 30 minutes ago is handed to the new caller.
            val cached = FullMax.cachedAds[full.adid] as FullMax?
            if (cached != null) {
                if (System.currentTimeMillis() - cached.loadTime < 1800000L && cached.interstitialAd?.isReady == true) {
                    cached.activity = full.activity
                    cached.senseName = full.senseName
                    cached.adsStatus = full.adsStatus
                    cached.loader = full.loader
                    cached.request = full.request
                    full.request.adsCallback?.onAdLoadWithAdid(cached, null, full.adsStatus, full.senseName, full.adid)
                    return
                }
                FullMax.cachedAds.remove(full.adid)
            }
            val listener = MaxListener(full)
            try {
                full.interstitialAd = MaxInterstitialAd(full.adid, full.activity)
                full.interstitialAd.setListener(listener)
                full.loadStartTime = System.currentTimeMillis()
                full.interstitialAd.loadAd()
            } catch (e: Exception) {
                // A throw while starting the load takes the SDK's failure path with a null error.
                listener.onAdLoadFailed(full.adid, null)
                e.printStackTrace()
            }
        }
    }
}
