/*
 * Routes a click to one of several handlers chosen by the type fixed at construction, casting
 * target to the class that handler expects. Handlers can switch the main pager to its first page,
 * close a song picker or a record popup, set a one-star rating, open and track an ad
 * click-through, or forward to s7.a or WatermarkImageButton. A type that does not match target's
 * class throws ClassCastException on click, and any type above 5 is treated as the watermark
 * button.
 */
package app.log2

import com.rensavo.loop.maker.tap.R
import android.content.Intent
import android.net.Uri
import android.view.View
import ads.crypto.StringDecoder
import app.ads5.ByteStreamCallback
import app.analytics.CochavaEventLogger
import app.musicpage.RecordPopup
import app.musicpage.SwitchAction
import ads.fullscreenweb.FullWebErrorPrinterThird
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import com.rensavo.loop.maker.tap.ui.dialog.SongPickerDialog
import com.rensavo.loop.maker.tap.view.RateV3Dialog
import com.github.mitefen.full.FullMobfoxWeb
import com.github.mitefen.ui.MobfoxFullActivity
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import com.inmobi.media.s7
import com.smaato.sdk.core.ui.WatermarkImageButton
import records.RecordHolder
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * Click listener shared by several views; [type] selects the handler for [target].
 */
class MainClickListener2(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val mainActivity = target as MainActivity
                MainActivity.currentInstance
                CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "discover", "interaction", "click")
                // The refresh and the page-display event run only when the pager is not already on
                // page 0, so a repeated tap on the home tab logs the click alone.
                if (mainActivity.viewPager.currentItem != 0) {
                    mainActivity.refreshFragments()
                    mainActivity.viewPager.currentItem = 0
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "page", "interaction", "display")
                }
            }
            1 -> {
                val dialog = target as SongPickerDialog
                val config = dialog.config
                // onClose is optional, and the dialog is dismissed whether or not a callback was
                // set.
                config.onClose?.call()
                dialog.dismissIfSafe()
            }
            2 -> {
                val popup = target as RecordPopup
                RecordPopup.DEFAULT_MODE

                popup.dismiss()
                // The record is posted on the default EventBus inside a RecordHolder, so
                // subscribers receive it after the popup is already dismissed.
                EventBus.getDefault().post(RecordHolder(popup.record))
                CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "rename", "interaction", "click")
            }
            3 -> {
                val dialog = target as RateV3Dialog

                // Tapping the first star sets the count to 1 and shows one full star, with the
                // other four empty.
                dialog.clickCount = 1
                dialog.star1.setImageResource(R.mipmap.ic_star_full)
                dialog.star2.setImageResource(R.mipmap.ic_star_empty)
                dialog.star3.setImageResource(R.mipmap.ic_star_empty)
                dialog.star4.setImageResource(R.mipmap.ic_star_empty)
                dialog.star5.setImageResource(R.mipmap.ic_star_empty)
            }
            4 -> {
                val adFull = target as FullMobfoxWeb
                MobfoxFullActivity.currentWeb
                // vastData is asserted non-null, so a missing one throws NullPointerException. An
                // empty creative list skips both the launch and the tracking request.
                if (!adFull.vastData!!.getAd().getInLine().getCreatives().creativeList.isEmpty()) {
                    // Only the first creative's linear video clicks are read, even when several
                    // creatives exist.
                    val clicks = adFull.vastData!!
                        .getAd()
                        .getInLine()
                        .getCreatives()
                        .creativeList
                        .get(0)
                        .getLinear()
                        .getVideoClicks()
                    val url =
                        clicks.clickThrough?.url
                    if (url != null) {
                        // The click-through URL is trimmed before parsing. A null url skips this
                        // launch but does not skip the tracking request below.
                        val uri = Uri.parse(url.trim())
                        val intent = Intent(StringDecoder.get(-877229803773L), uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        adFull.activity.startActivity(intent)
                    }

                    val trackingUrl = clicks.customClick
                    if (trackingUrl != null) {
                        val headers = HashMap<String, String>()
                        val switchAction = SwitchAction<String>(adFull, 1)
                        val errorPrinter = FullWebErrorPrinterThird()
                        // decoded values are not used
                        StringDecoder.get(-71074175289597L)
                        StringDecoder.get(-71091355158781L)
                        // The custom click URL is fetched with an empty header map, and the
                        // response goes to a ByteStreamCallback built from the error printer and a
                        // SwitchAction of type 1 on adFull.
                        OkHttpUtils.get(
                            trackingUrl,
                            headers,
                            ByteStreamCallback(errorPrinter, switchAction)
                        )
                    }
                }

            }
            5 -> {
                s7.a(target as s7, view)
            }
            else -> {
                val button = target
                (button as WatermarkImageButton)
                WatermarkImageButton.OooO00o(button, view)
            }
        }
    }
}
