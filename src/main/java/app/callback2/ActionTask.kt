/*
 * Casts the wrapped target to the type that each entry point expects and acts for it, so one class
 * can serve as an ad revenue listener, a Smaato predicate and actions, and a statistics Action0.
 * The constructor pairs a target with a kind, and onAdRevenuePaid and call branch on that kind. A
 * target whose type does not match its entry point fails with a ClassCastException when that entry
 * point runs. The revenue path logs and uploads a record for one of three ad wrapper types. call()
 * either advances a pad lesson by one row or stops playback in a record list.
 */
package app.callback2

import app.model.IdListResult
import media.player.MediaPlayerController
import app.analytics.CochavaEventLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.PadAdapter
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.RecordAdapter
import com.common.statistics.api.DestroyedActivityLog
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.platform.nativead.NativeMax
import com.common.statistics.utils.L
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action0
import com.github.mitefen.full.FullMax
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.ad.AdFormat
import com.smaato.sdk.core.ad.AdRequest
import com.smaato.sdk.core.flow.Action1
import com.smaato.sdk.core.util.fi.Predicate
import app.ads5.AdRevenueTracker
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.AdStringDecoder
import ads.crypto.StringDecoder

/**
 * target must match the entry point that will be called. kind only matters in onAdRevenuePaid (2,
 * 3, or anything else) and in call (0 or anything else); the banner and Runnable entry points
 * ignore it.
 */
class ActionTask(@JvmField val target: Any, @JvmField val kind: Int) : Action0, MaxAdRevenueListener,
    Predicate<AdFormat>, Action1<AdRequest>, com.smaato.sdk.core.flow.Action0 {
    /**
     * kind 2 treats target as the statistics NativeMax, kind 3 as FullMax, and any other kind as
     * the mitefen NativeMax, and each builds its record from that wrapper's own fields.
     */
    override fun onAdRevenuePaid(maxAd: MaxAd) {
        when (kind) {
            2 -> {
                val nativeMax = target as NativeMax
                NativeMax.cache
                StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd)
                val revenue = maxAd.revenue
                L.log(StringDecoder.decode(-2567933453750785899L) + revenue)
                // The ad id is removed from the shared NativeMax.cache before the activity check,
                // so the removal happens even when nothing else is recorded.
                NativeMax.cache.remove(nativeMax.adid)
                // When the hosting activity is already destroyed, only its class name is logged;
                // no record is saved and adsCallback is not notified.
                if (nativeMax.activity.isDestroyed) {
                    DestroyedActivityLog.log(-2567933578304837483L, nativeMax.activity.javaClass.name)
                } else {
                    StatManager.getInstance().getStatisticsApi()
                        .saveLog(
                            StringDecoder.decode(-2567933608369608555L), nativeMax.senseName,
                            StringDecoder.decode(-2567933634139412331L)
                        )
                    // The platform field is the platform name, a decoded separator and the network
                    // name; the type field is the type name, a separator and subType; revenue is
                    // stored as text.
                    StatUploader.saveRecord(
                        nativeMax.loader.context, nativeMax.senseName,
                        StringDecoder.decode(-2567933685679019883L),
                        PlatformName.getName(nativeMax.adsStatus.name)
                                + StringDecoder.decode(-2567933694268954475L) + maxAd.networkName,
                        PlatformType.getName(nativeMax.adsStatus.type)
                                + StringDecoder.decode(-2567933702858889067L) + nativeMax.subType,
                        nativeMax.adid,
                        revenue.toString()
                    )
                    // adsCallback is optional and gets onAdShow only after the record has been
                    // saved.
                    if (nativeMax.request.adsCallback != null) {
                        nativeMax.request.adsCallback.onAdShow(nativeMax.adsStatus, nativeMax.senseName, nativeMax.adid)
                    }
                }
            }

            3 -> {
                val fullMax = target as FullMax
                FullMax.cache
                AdStringDecoder.decode(-21823785306365L)
                maxAd.revenue
                val adHandler = AdConfigHolder.getInstance().adHandle
                // Unlike kind 2, this record joins platform and network with a literal "-", leaves
                // out the subtype, and is saved without checking whether the activity is
                // destroyed.
                StatUploader.saveRecord(
                    fullMax.activity, fullMax.page, AdStringDecoder.decode(-21913979619581L),
                    PlatformName.getName(fullMax.adsStatus.name) + "-" + maxAd.networkName,
                    PlatformType.getName(fullMax.adsStatus.type), fullMax.adid,
                    maxAd.revenue.toString()
                )
                AdRevenueTracker.trackRevenue(maxAd)
            }

            else -> {
                val max = target as com.github.mitefen.nativead.NativeMax
                AdStringDecoder.decode(-42323664210173L)
                val adHandler = AdConfigHolder.getInstance().adHandle
                AdStringDecoder.decode(-42396678654205L)
                maxAd.revenue
                val revenueHandler = AdConfigHolder.getInstance().adHandle
                // A destroyed activity skips everything that follows, including revenue tracking
                // and the daily count.
                if (max.activity.isDestroyed) {
                    max.activity.javaClass.toString()
                    AdStringDecoder.decode(-42486872967421L)
                    val destroyedHandler = AdConfigHolder.getInstance().adHandle
                } else {
                    // Steps run in this order: revenue tracked, record saved, optional event
                    // logged, loader notified, daily count incremented.
                    AdRevenueTracker.trackRevenue(maxAd)
                    StatUploader.saveRecord(
                        max.activity, max.page,
                        AdStringDecoder.decode(-42516937738493L),
                        PlatformName.getName(max.adsStatus.name) + "-" + maxAd.networkName,
                        PlatformType.getName(max.adsStatus.type), max.adid,
                        maxAd.revenue.toString()
                    )
                    // The four-parameter event is sent only while AdConfigHolder holds a non-null
                    // adHandle.
                    if (AdConfigHolder.getInstance().adHandle != null) {
                        CochavaEventLogger.logEventWithFourParams(
                            AdStringDecoder.decode(-42525527673085L),
                            AdStringDecoder.decode(-42542707542269L), max.page,
                            AdStringDecoder.decode(-42564182378749L),
                            PlatformName.getName(max.adsStatus.name) + "-" + maxAd.networkName,
                            AdStringDecoder.decode(-42607132051709L),
                            PlatformType.getName(max.adsStatus.type),
                            AdStringDecoder.decode(-42641491790077L),
                            AdStringDecoder.decode(-42693031397629L)
                        )
                    }
                    val listener = max.request.loader
                    if (listener != null) {
                        max.adsStatus
                        max.page
                        max.adid
                        listener.onAdShow()
                    }
                    // The daily count goes up whether or not a loader listener was present.
                    max.request.incrementTodayCount()
                }
            }
        }
    }

    /**
     * Passes the wrapped loader and the format to BannerAdLoaderPlugin.OooO00o and returns its
     * answer unchanged.
     */
    override fun test(format: AdFormat): Boolean {
        val loader = target as BannerAdLoaderPlugin
        return BannerAdLoaderPlugin.OooO00o(loader, format)
    }

    override fun invoke(request: AdRequest) {
        val loader = target as BannerViewLoader
        BannerViewLoader.OooO0Oo(loader, request)
    }

    /**
     * Smaato's no-argument action simply runs target as a Runnable.
     */
    override fun invoke() {
        (target as Runnable).run()
    }

    /**
     * kind 0 drives a pad lesson step; any other kind clears the record list's playback.
     */
    override fun call() {
        when (kind) {
            0 -> {
                callPadClick(target as PadAdapter)
            }

            else -> {
                callProgress(target as RecordAdapter)
            }
        }
    }

    companion object {
        /**
         * Proceeds only when rows exist and the current row's ids list is non-null and empty; a
         * null list or any pending ids returns at once.
         */
        private fun callPadClick(padAdapter: PadAdapter) {
            if (padAdapter.rows.size == 0) {
                return
            }
            if ((padAdapter.rows[padAdapter.currentRow] as IdListResult).ids == null || (padAdapter.rows[padAdapter.currentRow] as IdListResult).ids.size > 0) {
                return
            }
            // Each active button is matched against padButtons by key: the same view is stopped
            // and removed, a different view replaces and stops the old one, and a missing key
            // starts the view and adds it.
            for ((key, buttonView) in padAdapter.activeButtons) {
                val temp = padAdapter.padButtons
                if (temp.containsKey(key)) {
                    if (temp[key] === buttonView) {
                        buttonView.stopPlay()
                        temp.remove(key)
                    } else if (temp[key] != null) {
                        val button = temp[key] as PadButton
                        button.stopPlay()
                        buttonView.startPlay()
                        temp[key] = buttonView
                    }
                } else {
                    buttonView.startPlay()
                    temp[key] = buttonView
                }
            }
            padAdapter.activeButtons.clear()
            // The row index is advanced before onPadChange runs, so the callback receives the new
            // row and the last index, rows.size - 1.
            padAdapter.currentRow++
            if (padAdapter.onPadChange != null) {
                padAdapter.onPadChange!!.call(padAdapter.currentRow, padAdapter.rows.size - 1)
            }
            if ((padAdapter.rows[padAdapter.currentRow] as IdListResult).ids != null) {
                // The load length is the difference between the counts of the new row and the
                // previous row, e.g. 12 - 8 gives 4.
                val durationOneBeat =
                    ((padAdapter.rows[padAdapter.currentRow] as IdListResult).count - (padAdapter.rows[padAdapter.currentRow - 1] as IdListResult).count)
                for (id in (padAdapter.rows[padAdapter.currentRow] as IdListResult).ids) {
                    // id % 24 folds any id onto one of 24 pad views, e.g. id 30 selects view 6.
                    val pad = padAdapter.padViews[id % 24] as PadButton
                    pad.startLoad(durationOneBeat)
                }
            } else {
                // A row without ids schedules the next step after (count gap - 1) * duration / 4,
                // e.g. counts 8 then 12 with duration 400 give 3 * 400 / 4 = 300 ms.
                val durationOneBeat =
                    ((padAdapter.rows[padAdapter.currentRow] as IdListResult).count - (padAdapter.rows[padAdapter.currentRow - 1] as IdListResult).count - 1) * padAdapter.duration / 4
                App.postDelayed(
                    androidx.core.widget.OooO0O0_2(padAdapter, 2),
                    durationOneBeat.toLong()
                )
            }
        }

        private fun callProgress(recordAdapter: RecordAdapter) {
            // The shared player is cleared first; the old selected row is then redrawn before
            // selectedPosition is reset to -1, the value that means no selection.
            MediaPlayerController.getInstance().stopAndClear()
            if (recordAdapter.selectedPosition != -1) {
                recordAdapter.notifyItemChanged(recordAdapter.selectedPosition)
                recordAdapter.selectedPosition = -1
            }
        }
    }
}
