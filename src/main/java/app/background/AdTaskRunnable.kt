/*
 * Runs one deferred action chosen by taskId, casting target to the type that action needs. The
 * actions include posting an event or calling SenseHelper.markNow depending on a notification
 * check, building pager pages on a PadActivity, showing a fragment's full ad, sending a broadcast,
 * loading Mintegral banners, finishing a Mobfox web load, loading or reusing a cached InMobi
 * rewarded ad, and handing the target to a static helper of its own class. Apart from fields on
 * the targets, the only state involved is the shared RewardedInmobi.cache. Any taskId outside 0 to
 * 11 falls through to the ViewVisibilityObserver branch.
 */
package app.background

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import app.device.SenseHelper
import app.context.ContextOwner
import app.ads5.AdUtils
import app.work.PeriodicJob
import ads.crypto.StringDecoder
import ads.crypto.StringDecoder2
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.ui.activity.guide.GuideAdapter
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment
import com.rensavo.loop.maker.tap.uiutils.adad.Base10Activity
import com.common.statistics.constant.TableName
import com.common.statistics.utils.action.Action0
import com.github.mitefen.banner.BannerMintegral
import com.github.mitefen.full.FullMobfoxWeb
import com.github.mitefen.rewarded.RewardedInmobi
import com.google.firebase.messaging.FirebaseMessaging
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.media.ab
import com.inmobi.media.cb
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.messaging.fcm.services.PeriodicWork
import com.smaato.sdk.nativead.view.ViewVisibilityObserver
import java.util.Date
import app.rewarded.overlay.AdConfigHolder

/**
 * Runs one of several deferred tasks on [target], selected by [taskId].
 */
class AdTaskRunnable(
    val target: Any,
    val taskId: Int
    ) : Runnable {

    override fun run() {

        // Each branch casts target with as, so pairing an id with a target of another type throws
        // ClassCastException when the runnable runs.
        when (taskId) {
            0 -> {

                // When blocked, the target wrapped as a Context is posted as an event; otherwise
                // SenseHelper.markNow is called with TableName.S_ULK.
                if (Base10Activity.isNotificationBlocked()) {
                    App.postEvent(ContextOwner(target as Context))
                } else {
                    SenseHelper.markNow(TableName.S_ULK)
                }
            }
            1 -> (target as PadActivity).apply {
                // The intro view's current height is added on every run, including runs before and
                // after the page-3 block.
                padMarginValue += introView.height

                // currentPage grows on every run, but the block runs only when it reaches exactly
                // 3. Later runs only add to padMarginValue.
                if (++currentPage == 3 && pendingCount > 0 && padWidth > 0) {

                    // Example: pendingCount 900 and padMarginValue 300 give r 600; with padWidth
                    // 500, 600 is below 750, so initPadItems gets 600; with padWidth 400, 400*3/2
                    // is 600, so 0 is passed.
                    val r = pendingCount - padMarginValue
                    padMarginValue = r

                    initPadItems(if (r >= padWidth * 3 / 2) 0 else r)
                    val list = padList

                    // The two page views are appended after whatever initPadItems left in padList,
                    // and the whole list then backs a new GuideAdapter on the pager.
                    list.add(pageAItem)
                    list.add(pageBItem)
                    val adapter = GuideAdapter(list as List<android.view.View>)
                    pager.adapter = adapter


                }
            }
            2 -> (target as MusicFragment).apply {
                fullAd.show()
            }
            3 -> (target as Action0).call()
            4 -> {
                (target as com.common.statistics.platform.banner.BannerMintegralAdListener).banner.apply {
                    // Table 1 is checked before table 3, and only the first match sends a
                    // broadcast through the loader's context; if neither matches, nothing is sent.
                    if (TableName.checkTable(senseName, 1)) {
                        loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567951995124602731L)))
                    } else if (TableName.checkTable(senseName, 3)) {
                        loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567952042369242987L)))
                    }
                }
            }
            5 -> {
                (target as BannerMintegral).apply banner@{
                    // With an empty ad id the request goes back to the loader and no view is
                    // built.
                    if (TextUtils.isEmpty(adid)) {
                        StringDecoder2.decode(-126951699810557L)
                        AdConfigHolder.sharedInstance.adHandle
                        loader.load(request)
                    } else {

                        // The new view is stored in mbBannerView before it is configured, so the
                        // banner object holds it during loading.
                        val bannerView = MBBannerView(activity)
                        mbBannerView = bannerView
                        bannerView.apply {

                            // isBanner picks size type 4 with a 320x50 dp layout, otherwise size
                            // type 2 with a 300x250 dp layout.
                            val bannerSize = BannerSize(

                                if (isBanner) 4 else 2,
                                0,
                                0
                            )
                            init(
                                bannerSize,
                                request.unitId
                                    ?: if (isBanner) StringDecoder2.decode(-127054779025661L) else StringDecoder2.decode(
                                        -127084843796733L
                                    ),
                                adid
                            )
                            setBannerAdListener(BannerMintegral.AdListener2(this@banner))

                            layoutParams = LinearLayout.LayoutParams(
                                AdUtils.dpToPx(activity,if (isBanner) 320 else 300),
                                AdUtils.dpToPx(activity ,if (isBanner) 50 else 250)
                            )

                            // load is called last, after the listener and layout params are set,
                            // so callbacks reach the AdListener2 that wraps this banner.
                            load()
                        }

                    }
                }
            }

            6 -> {
                (target as FullMobfoxWeb).apply {

                    StringDecoder2.decode(-8530861525245L)
                    AdConfigHolder.sharedInstance.adHandle

                    // loadTime is stamped on every run, including the path that destroys the ad.
                    loadTime = System.currentTimeMillis()

                    // The ad counts as ready only if neither it nor its activity is destroyed and
                    // no timeout has been flagged; isFinishLoad is set and cancelTimeout called
                    // before the listener hears onAdViewReady.
                    if (!isDestroy && !activity.isDestroyed && !isTimeout) {
                        isFinishLoad = true
                        cancelTimeout()
                        val listener = request.listener
                        if (listener != null) {
                            adsStatus
                            page
                            adid
                            listener.onAdViewReady(this, null)
                        }
                    } else {
                        onDestroy()
                        activity.javaClass.toString()
                        StringDecoder2.decode(-8612465903869L)
                        isDestroy
                        AdConfigHolder.sharedInstance.adHandle
                    }
                }
            }

            7 -> (target as RewardedInmobi).apply {

                val cacheAdPresenter = RewardedInmobi.cache
                if (TextUtils.isEmpty(adid)) {
                    StringDecoder2.decode(-107783260768509L)
                    AdConfigHolder.sharedInstance.adHandle
                    loader.load(request)
                } else {
                    // The cache is keyed by the ad id string and holds earlier RewardedInmobi
                    // objects.
                    val adData = RewardedInmobi.cache[adid] as RewardedInmobi?
                    if (adData != null) {
                        // 1000 * 60 * 30 is 1,800,000 ms, so only ads loaded within the last 30
                        // minutes can be reused; a reused ad takes over this request's activity,
                        // page, status, loader and request, and run returns without a new load.
                        if (System.currentTimeMillis() - adData.loadTime < 1000 * 60L * 30L) {
                            val ad: InMobiInterstitial? = adData.inmobiRewardedAd
                            if (ad != null && ad.isReady) {
                                adData.activity = activity
                                adData.page = page
                                adData.adsStatus = adsStatus
                                adData.loader = loader
                                adData.request = request
                                StringDecoder2.decode(-107907814820093L)
                                Date(adData.loadTime).toString()
                                AdConfigHolder.sharedInstance.adHandle
                                val listener = request.listener
                                if (listener != null) {
                                    adsStatus
                                    page
                                    adid
                                    listener.onAdViewReady(adData, null)
                                }
                                return
                            }
                        }
                        // Entries that are too old or not ready are removed so a fresh ad replaces
                        // them.
                        StringDecoder2.decode(-108058138675453L)
                        AdConfigHolder.sharedInstance.adHandle
                        RewardedInmobi.cache.remove(adid)
                    }
                    // A non-numeric ad id leaves adId at 0 because the parse exception is ignored.
                    var adId = 0L

                    try {
                        adId = adid.toLong()
                    } catch (e: Exception) {
                    }
                    // For id 0 the request is also handed to the loader, and execution still goes
                    // on to build an interstitial with that id.
                    if (adId == 0L) {
                        try {
                            loader.load(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    inmobiRewardedAd = InMobiInterstitial(
                        activity, adId, RewardedInmobi.InmobiAdListener(
                            this@apply
                        )
                    )
                    // The timeout is started before load, so it runs alongside the request.
                    startTimeout()
                    inmobiRewardedAd?.let {
                        it.load()
                    }
                }
            }
            // Ids 8, 9 and 10, like the else branch, only pass the target to a static helper of
            // its own class.
            8 -> FirebaseMessaging.OooO0oO(target as FirebaseMessaging)
            9 -> ab.c(target as ab)

            10 -> cb.a(target as cb)

            11 -> (target as PeriodicWork).apply {
                // Any Exception from the job is printed and swallowed, so the runnable returns
                // normally.
                try {
                    val context = applicationContext
                    inputData
                    PeriodicJob.execute(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> ViewVisibilityObserver.OooO0O0(target as ViewVisibilityObserver)

        }
    }
}
