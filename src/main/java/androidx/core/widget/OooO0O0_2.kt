package androidx.core.widget

import ads.crypto.StringDecoder2
import app.analytics.CochavaEventLogger
import app.model.IdListResult
import app.rewarded.overlay.AdConfigHolder
import com.common.livelibs.services.RemoteService
import com.common.livelibs.services.SyncDataService
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.full.FullMobfoxWeb
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.PadAdapter
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton
import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog

/**
 * The app's own posted steps under this package name, chosen by kind: 2 ends a lesson after its
 * last row, 3 pumps a pad's progress, 4 closes the dislike dialog after its pick, 6 ends a
 * keep-alive service's second of waiting (the scheduled sync, the unbound remote service), 10
 * records a web interstitial's click once its click tracker has answered.
 */
class OooO0O0_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> lessonPlayed(target as PadAdapter)
            3 -> PadButton.runProgressPump(target as PadButton)
            10 -> clicked(target as FullMobfoxWeb)
            6 -> keepAlive(target)
            4 -> {
                val dialog = target as SongLoveDialog
                dialog.finish()
                dialog.overridePendingTransition(R.anim.activity_null, R.anim.activity_out_bottom)
            }
        }
    }

    companion object {
        // The scheduled sync clears its flag and the sync service stops; the remote service stops
        // only if no client has bound it again since it was marked unbinding.
        private fun keepAlive(service: Any) {
            if (service is SyncDataService) {
                service.syncScheduled = false
                service.stopSelf()
            } else if ((service as RemoteService).unbinding) {
                service.stopSelf()
            }
        }

        // Click stats are recorded only when an ad handle exists; the listener hears it either way.
        private fun clicked(web: FullMobfoxWeb) {
            if (AdConfigHolder.instance.adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-59980274764029L), StringDecoder2.decode(-59997454633213L), web.page,
                    StringDecoder2.decode(-60018929469693L), PlatformName.getName(web.adsStatus.name),
                    StringDecoder2.decode(-60061879142653L), PlatformType.getName(web.adsStatus.type),
                    StringDecoder2.decode(-60096238881021L), StringDecoder2.decode(-60147778488573L)
                )
                StatUploader.saveRecordWithDefaults(
                    web.page, web.activity, StringDecoder2.decode(-60173548292349L),
                    PlatformName.getName(web.adsStatus.name), PlatformType.getName(web.adsStatus.type), web.adid
                )
            }
            web.request.dispatchListener?.onAdClicked()
        }

        // The last row has played its beats and the lesson reached its end row (no pads): it
        // succeeded, unless it was stopped or failed meanwhile (the rows start over then).
        private fun lessonPlayed(padAdapter: PadAdapter) {
            val row = padAdapter.rows.getOrNull(padAdapter.currentRow) as IdListResult?
            if (row != null && row.ids == null) padAdapter.onStart?.call()
        }
    }
}
