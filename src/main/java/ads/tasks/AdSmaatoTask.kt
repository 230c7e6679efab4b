package ads.tasks

import android.text.TextUtils
import app.rewarded.overlay.AdConfigHolder
import com.github.mitefen.full.FullSmaato
import com.smaato.sdk.interstitial.Interstitial
import crypto.StringDecoder

/** Posted by FullSmaato.load (kind 3): starts the Smaato interstitial request on the UI thread. */
class AdSmaatoTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val smaato = target as FullSmaato
        // Without an ad id no request is made and the loader's next source is tried.
        if (TextUtils.isEmpty(smaato.adid)) {
            StringDecoder.decode(-15518773315837L)
            AdConfigHolder.getInstance().adHandle
            smaato.loader.loadNextAd(smaato.request)
            return
        }
        smaato.startTimeout()
        try {
            Interstitial.loadAd(smaato.adid, FullSmaato.SmaatoAdListener(smaato))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
