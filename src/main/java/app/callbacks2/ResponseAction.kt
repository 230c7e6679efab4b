package app.callbacks2

import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.L
import com.common.statistics.utils.action.Action1
import crypto.StringDecoder

/** The answer of a Mobfox native ad's impression tracker (kind 1): the impression is counted, so it is only logged. */
class ResponseAction(@JvmField val target: Any, @JvmField val kind: Int) : Action1<Any?> {

    override fun call(response: Any?) {
        val mobfox = target as NativeMobfox
        L.log(StringDecoder.decode(-2567940626346170219L) + mobfox.adid)
    }
}
