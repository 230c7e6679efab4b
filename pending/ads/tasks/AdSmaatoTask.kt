package ads.tasks

import android.text.TextUtils
import com.github.mitefen.full.FullSmaato
import com.smaato.sdk.interstitial.Interstitial

/** The Smaato load steps the ad units post to the UI thread, chosen by kind. */
class AdSmaatoTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                // Without an ad space id the next entry of the placement is tried.
                val smaato = target as FullSmaato
                if (TextUtils.isEmpty(smaato.adid)) {
                    smaato.loader.loadNextAd(smaato.request)
                    return
                }
                smaato.startTimeout()
                Interstitial.loadAd(smaato.adid, FullSmaato.SmaatoAdListener(smaato))
            }
        }
    }
}
