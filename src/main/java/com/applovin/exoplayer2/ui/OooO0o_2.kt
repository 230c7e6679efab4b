package com.applovin.exoplayer2.ui

import android.content.Intent
import android.widget.LinearLayout
import com.common.statistics.constant.TableName
import com.common.statistics.platform.banner.BannerAdcolony
import com.common.statistics.platform.banner.VunglePlayCallback
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import crypto.StringDecoder

/**
 * The app's own posted steps under this package name, chosen by kind: 1 shows the lesson's loaded
 * full-screen ad, 2 sizes the discovery tab's indicator, 3 requests an AdColony banner, 4 sends a
 * Vungle banner's click broadcast 1.5 s after the click.
 */
class OooO0o_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (target as LessonPadActivity).fullUtils.show()
            2 -> {
                // The tab text's width is only known after layout, hence the posted step.
                val main = target as MainActivity
                main.lastSavedTabPosition = main.discoveryTabText.width
                val params = main.discoveryIndicator.layoutParams as LinearLayout.LayoutParams
                params.width = main.lastSavedTabPosition
                main.discoveryIndicator.layoutParams = params
            }
            3 -> BannerAdcolony.startRequest(target as BannerAdcolony)
            4 -> {
                val utils = (target as VunglePlayCallback).vungle
                // Table 1 is checked before table 3, so at most one broadcast is sent.
                if (TableName.checkTable(utils.senseName, 1)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940390122968939L)))
                } else if (TableName.checkTable(utils.senseName, 3)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940437367609195L)))
                }
            }
        }
    }
}
