package handlers

import ads.crypto.StringDecoder2
import com.common.statistics.utils.L
import com.common.statistics.utils.action.Action1
import com.github.mitefen.nativead.NativeMobfoxWeb

/** The answer of a web native ad's impression tracker (kind 1): the impression is counted, so it is only logged. */
class ResponseHandler(@JvmField val target: Any, @JvmField val kind: Int) : Action1<String> {

    override fun call(response: String) {
        val web = target as NativeMobfoxWeb
        L.log(StringDecoder2.decode(-151351409019133L) + web.adid)
    }
}
