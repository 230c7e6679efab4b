/*
 * Adapts one Action1 callback to two kinds of ad target, chosen by kind. For 0 it posts a
 * MobfoxImpressionRecorder built from the FullMobfox and the value 3 to the UI thread through
 * StatManager. For any other kind it treats the argument as a Throwable, destroys the BannerCustom
 * and asks the banner's loader to load the same request again.
 */
package ads.fullscreen

import ads.crypto.StringDecoder2
import app.rewarded.overlay.AdConfigHolder
import com.applovin.exoplayer2.a.MobfoxImpressionRecorder
import com.common.statistics.api.StatManager
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.utils.action.Action1
import com.github.mitefen.banner.BannerCustom

// kind 0 serves a FullMobfox, any other value a BannerCustom
class FullBannerCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Action1<Any> {
    /**
     * Nothing checks that target and kind agree, so a target of the wrong type, or null, throws at
     * the cast before any work is done.
     */
    override fun call(o: Any) {
        when (kind) {
            0 -> {
                val mobfox = target as FullMobfox
                StatManager.getInstance().postRunOnUiThread(MobfoxImpressionRecorder(mobfox, 3))
            }
            else -> {
                val custom = target as BannerCustom
                val e = o as Throwable
                StringDecoder2.decode(-149809515759869L)
                e.message
                AdConfigHolder.getInstance().adConfig
                // Drop the current banner and hand its request back to the loader
                custom.onDestroy()
                // A failure in the reload is printed and swallowed, so it never escapes the
                // callback.
                try {
                    custom.loader.load(custom.request)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
    }
}
