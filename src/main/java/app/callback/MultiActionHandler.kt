/*
 * Adapts one untyped target to several callback interfaces. Only the no-argument call uses kind to
 * choose a branch; every other callback casts target to the single type it serves. The revenue
 * path reports a BannerMax impression: onAdRevenuePaid logs the revenue and stops if the activity
 * is destroyed. Otherwise refreshCall treats loadCancelled as a one-time flag before it saves
 * logs, uploads a record and notifies the ads callback.
 */
package app.callback

import ads.crypto.AdStringDecoder
import ads.crypto.StringDecoder
import app.background.AdTaskRunnable
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.common.livelibs.services.SyncDataService
import com.common.statistics.api.DestroyedActivityLog
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.platform.banner.BannerMax
import com.common.statistics.utils.L
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action0
import com.github.mitefen.full.FullMobfoxWeb
import com.github.dranorix.utils.action.MiddleAction1
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.flow.Action1
import java.io.File

class MultiActionHandler(
    val target: Any,
    val kind: Int
) : Action0, MaxAdRevenueListener, MiddleAction1<Any?>, SuccessContinuation<Any?, Any?>,
    OnCompleteListener<Any?>, Action1<Any?> {

    override fun call() {
        when (kind) {
            0 -> (target as LessonPadActivity).showAchieveDialog(false)
            1 -> {
                val service = target as SyncDataService
                service.syncScheduled = true
                // The sync flag is set first, and the follow-up runs on the service's handler
                // about 1000 ms later.
                service.handler.postDelayed(androidx.core.widget.OooO0O0_2(service, 6), 1000L)
            }
            else -> {
                val web = target as FullMobfoxWeb
                StatManager.getInstance().postRunOnUiThread(AdTaskRunnable(web, 6))
            }
        }
    }

    override fun invoke(arg: Any?) {
        BannerViewLoader.OooO0O0(target as BannerViewLoader, arg as Throwable)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val loader = target as BannerMax
        StatManager.getInstance().statisticsApi.onAdRevenueCall(ad)
        val valueDouble = ad.revenue
        L.log(StringDecoder.decode(-2567942851139229547L) + valueDouble)
        // For a destroyed activity, only the class name is logged; no record is saved and no
        // callback fires.
        if (loader.activity.isDestroyed) {
            DestroyedActivityLog.log(-2567942979988248427L, loader.activity::class.java.name)
            return
        }
        refreshCall(loader, valueDouble, ad)
    }

    private fun refreshCall(loader: BannerMax, revenue: Double, ad: MaxAd) {
        // This makes the report fire at most once per loader: the first revenue event sets the
        // flag and later events return here.
        if (loader.loadCancelled) {
            return
        }
        loader.loadCancelled = true
        // isFirstShow only chooses which log strings are saved; the upload and the callback below
        // run in both cases.
        if (loader.isFirstShow) {
            StatManager.getInstance().statisticsApi.saveLog(
                StringDecoder.decode(-2567943010053019499L),
                loader.senseName,
                StringDecoder.decode(-2567943035822823275L)
            )
        } else {
            StatManager.getInstance().statisticsApi.saveLog(
                StringDecoder.decode(-2567943087362430827L),
                loader.senseName,
                StringDecoder.decode(-2567943113132234603L)
            )
        }
        // The record stores the revenue as a decimal string. Its platform column joins the mapped
        // platform name with the network name reported by the ad.
        StatUploader.saveRecord(
            loader.loader.context,
            loader.senseName,
            StringDecoder.decode(-2567943156081907563L),
            PlatformName.getName(loader.adsStatus.name) + StringDecoder.decode(-2567943164671842155L) + ad.networkName,
            PlatformType.getName(loader.adsStatus.type),
            loader.adid,
            revenue.toString()
        )
        // The ads callback is optional; when it is absent, the record is still saved.
        if (loader.request.adsCallback != null) {
            loader.request.adsCallback.onAdShow(loader.adsStatus, loader.senseName, loader.adid)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        (target as com.google.firebase.messaging.o0OO00O_2.OooO00o_2).OooO0O0.trySetResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return FirebaseMessaging.OooO0OO(target as String, result as com.google.firebase.messaging.o00oO0o_2) as Task<Any?>
    }

    override fun call(error: Any?) {
        val target = target as File
        val exception = error as Exception?
        try {
            // The file is deleted only if it exists, and any exception from the check or the
            // deletion is printed and swallowed.
            if (target.exists()) {
                target.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
