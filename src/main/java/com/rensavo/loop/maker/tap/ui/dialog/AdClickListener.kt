/*
 * Routes a click to one of three behaviours chosen by the constructor's type code, and casts owner
 * and data to the classes that branch expects. Type 0 hands the tapped Song to the picker dialog's
 * onSongSelected callback and then closes the dialog. Type 1 forwards the Song to the
 * LoveAdapter's songCallback. Any other type treats owner as a native ad: it opens the ad's link,
 * logs the click and notifies the ad listener. If type does not match the runtime classes of owner
 * and data, the cast throws ClassCastException.
 */
package com.rensavo.loop.maker.tap.ui.dialog

import app.rewarded.overlay.AdConfigHolder
import app.analytics.CochavaEventLogger
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.fragment.music.adapter.LoveAdapter
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action1
import com.github.mitefen.nativead.NativeCustom
import crypto.StringDecoder
import app.util.AppUtils

// Click handler shared by song dialogs, song lists and native ads, chosen by type.
class AdClickListener(val type: Int, val owner: Any, val data: Any) : View.OnClickListener {
    /**
     * The view argument is ignored, so the outcome depends only on type, owner and data.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val dialog = owner as SongPickerDialog
                val song = data as Song
                // Returns before the callback or the dismissal when AppUtils.isThrottled reports a
                // hit for the "retainDialog" key within its 1000 ms window, so a quick double tap
                // does not deliver the song twice.
                if (AppUtils.isThrottled(1000L, "retainDialog")) return
                val callback = dialog.config.onSongSelected
                if (callback != null) {
                    callback.call(song)
                }
                // The dialog is dismissed even when no onSongSelected callback is set.
                dialog.dismissIfSafe()
            }
            1 -> {
                val loveAdapter = owner as LoveAdapter
                val checkSong = data as Song
                val callback: Action1<Song>? = loveAdapter.songCallback
                if (callback != null) {
                    callback.call(checkSong)
                }
            }
            else -> {
                val task = owner as NativeCustom
                val applicationContext = data as Application
                // The !! makes a native ad without a platformMessage throw NullPointerException,
                // before any link, logging or listener step runs.
                val message = task.platformMessage!!
                if (message.link != null) {
                    // The Intent action comes from StringDecoder, and the data is the link parsed
                    // as a Uri. This step runs only when a link is present.
                    val intent = Intent(
                        StringDecoder.decode(-37418811558141L),
                        message.link?.let { Uri.parse(it) }
                    )
                    // The context here is an Application, not an Activity, and Android needs
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(intent)
                }
                // Both analytics calls run only when adHandle is set, and both get the same page
                // and the same platform name and type from adsStatus.
                if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder.decode(-37534775675133L),
                        StringDecoder.decode(-37551955544317L),
                        task.page,
                        StringDecoder.decode(-37573430380797L),
                        PlatformName.getName(task.adsStatus.name),
                        StringDecoder.decode(-37616380053757L),
                        PlatformType.getName(task.adsStatus.type),
                        StringDecoder.decode(-37650739792125L),
                        StringDecoder.decode(-37702279399677L)
                    )
                    StatUploader.saveRecordWithDefaults(
                        task.page,
                        task.activity,
                        StringDecoder.decode(-37728049203453L),
                        PlatformName.getName(task.adsStatus.name),
                        PlatformType.getName(task.adsStatus.type),
                        task.adid
                    )
                }
                // The dispatch listener hears about the click even when there was no link and no
                // logging. A null listener is skipped.
                task.request.dispatchListener
                    ?.onAdClicked()
            }
        }
    }
}
