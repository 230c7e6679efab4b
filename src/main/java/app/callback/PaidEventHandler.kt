/*
 * Bundles pad playback, ad revenue records and several one-line forwards behind one untyped
 * target. The two-argument call holds the pad logic. It plays, stops or queues PadButtons using
 * two maps on PadActivity: pageButtons holds playing pads and activeButtons holds pads waiting to
 * start. onPaidEvent turns an AdMob paid value into a revenue record, for a full-screen ad when
 * kind is 2 and for a native ad otherwise. The remaining methods cast target and delegate.
 */
package app.callback

import app.analytics.EventKeys
import app.analytics.CochavaEventLogger
import app.ads5.AdRevenueTracker
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.AdStringDecoder
import ads.ui.PadButtonRelease
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action0
import com.common.statistics.utils.action.Action2
import com.github.mitefen.full.FullAdmob
import com.github.mitefen.nativead.NativeAdmob
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.flow.Function1
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCache
import com.smaato.sdk.core.util.fi.NullableSupplier

class PaidEventHandler(
    val target: Any,
    val kind: Int
) : Action0, Action2<Any?, Any?>, OnPaidEventListener, Continuation<Any?, Any?>, NullableSupplier<Any?>, Function1<Any?, Any?> {

    override fun call(padIndex: Any?, padView: Any?) {
        val activity = target as PadActivity
        val index = padIndex as Int
        val button = padView as PadButton
        // The first-play event is logged only while isReady is false, and setting the flag stops
        // later presses from logging it again.
        if (!activity.isReady) {
            CochavaEventLogger.logEvent(EventKeys.firstPadPlay)
            activity.isReady = true
        }
        if (index == 2 || index == 8) {
            button.setFinishListener(
                PadButtonRelease(activity, index, button)
            )
        }
        activity.dimView.setAlpha(1.0f)
        val pageButtons = activity.pageButtons
        // When nothing is playing, any pad starts at once and is recorded, before the
        // special-index and toggle rules are consulted.
        if (pageButtons.size == 0) {
            pageButtons[index] = button
            button.startPlay()
            return
        }
        // For index 2 or 8, a different button stored there is stopped and replaced, and an empty
        // slot simply starts the button. The same button restarts only once hasFinish is true;
        // pressing it while it still plays does nothing.
        if (index == 2 || index == 8) {
            if (pageButtons.containsKey(index) && pageButtons[index] != null && pageButtons[index] !== button) {
                (pageButtons[index] as PadButton).stopPlay()
                button.startPlay()
                pageButtons[index] = button
                return
            }
            if (!pageButtons.containsKey(index)) {
                button.startPlay()
                pageButtons[index] = button
                return
            }
            if (button.hasFinish) {
                button.startPlay()
                pageButtons[index] = button
                return
            }
            return
        }
        val containsKey = pageButtons.containsKey(index)
        val activeButtons = activity.activeButtons
        // Pressing a playing pad again stops it. If hasValidPads then holds, every waiting pad
        // starts, moves into pageButtons, and the waiting map is cleared.
        if (containsKey && pageButtons[index] != null && pageButtons[index] === button) {
            pageButtons.remove(index)
            button.stopPlay()
            if (activity.hasValidPads()) {
                for ((key, padValue) in activeButtons) {
                    val padKey = key as Int
                    if (padValue == null) {
                        continue
                    }
                    padValue.startPlay()
                    pageButtons[padKey] = padValue
                }
                activeButtons.clear()
            }
            // When nothing is playing or waiting, the dim view returns to 0.4 alpha, undoing the
            // 1.0 set at the start of the press.
            if (pageButtons.size == 0 && activeButtons.size == 0) {
                activity.dimView.setAlpha(0.4f)
                return
            }
            return
        }
        // A new pad starts at once when hasValidPads allows it; otherwise it is queued to wait
        // below.
        if (activity.hasValidPads()) {
            button.startPlay()
            pageButtons[index] = button
            return
        }
        // Only one pad waits per index: a different button already waiting there is stopped and
        // replaced, while pressing the same waiting button changes nothing.
        if (activeButtons.containsKey(index) && activeButtons[index] != null) {
            if (activeButtons[index] === button) {
                return
            }
            (activeButtons[index] as PadButton).stopPlay()
            activeButtons.remove(index)
        }
        activeButtons[index] = button
        button.startWait()
    }

    override fun onPaidEvent(adValue: AdValue) {
        if (kind == 2) {
            val fullAdmob = target as FullAdmob
            AdRevenueTracker.trackRevenue(adValue)
            // valueMicros counts millionths of the currency unit, so 1,500,000 becomes 1.5 in the
            // saved record.
            val valueMicros = adValue.valueMicros / 1000000.0
            AdStringDecoder.decode(-6950313560317L)
            AdStringDecoder.decode(-7049097808125L)
            adValue.currencyCode
            val adTaskExecutor = AdConfigHolder.AppServicesHolder.setupExceptionHandler().taskExecutor
            StatUploader.saveRecord(
                fullAdmob.activity,
                fullAdmob.page,
                AdStringDecoder.decode(-7122112252157L),
                PlatformName.getName(fullAdmob.adsStatus.name),
                PlatformType.getName(fullAdmob.adsStatus.type),
                fullAdmob.adid,
                valueMicros.toString()
            )
            return
        }
        // Any kind other than 2 treats target as a NativeAdmob and saves a record of the same
        // shape from its fields.
        val nativeAdmob = target as NativeAdmob
        AdRevenueTracker.trackRevenue(adValue)
        val valueMicros2 = adValue.valueMicros / 1000000.0
        AdStringDecoder.decode(-48117575092477L)
        AdStringDecoder.decode(-48216359340285L)
        adValue.currencyCode
        val adTaskExecutor2 = AdConfigHolder.AppServicesHolder.setupExceptionHandler().taskExecutor
        StatUploader.saveRecord(
            nativeAdmob.activity,
            nativeAdmob.page,
            AdStringDecoder.decode(-48289373784317L),
            PlatformName.getName(nativeAdmob.adsStatus.name),
            PlatformType.getName(nativeAdmob.adsStatus.type),
            nativeAdmob.adid,
            valueMicros2.toString()
        )
    }

    override fun call() {
        (target as LessonPadActivity).finish()
    }

    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.OooO00o(target as SessionReportingCoordinator, task)
    }

    override fun get(): Any? {
        return BannerViewLoader.OooOo00(target as BannerViewLoader)
    }

    override fun apply(cacheKey: Any?): Any? {
        return (target as UbCache).put(cacheKey as AdMarkup)
    }
}
