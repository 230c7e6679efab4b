/*
 * Handles an error callback for one of two ad targets, chosen by kind. The argument must be an
 * Exception, which is printed and then posted with the target to the UI thread through
 * StatManager. A NativeMobfox is posted as a DispatchTask and a FullMobfoxWeb as an OooO0o_2 task.
 */
package ads.nativead

import app.background.DispatchTask
import com.applovin.exoplayer2.l.OooO0o_2
import com.common.statistics.api.StatManager
import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.action.Action1
import com.github.mitefen.full.FullMobfoxWeb

// kind 0 serves a NativeMobfox, any other value a FullMobfoxWeb
class MobfoxListener(@JvmField val target: Any?, @JvmField val kind: Int) : Action1<Any> {
    override fun call(o: Any) {
        when (kind) {
            0 -> {
                val mobfox = target as NativeMobfox
                // An argument that is not an Exception makes this cast throw before anything is
                // printed or posted.
                val e = o as Exception
                e.printStackTrace()
                StatManager.getInstance().postRunOnUiThread(DispatchTask(3, mobfox, e))
            }
            else -> {
                val web = target as FullMobfoxWeb
                val e = o as Exception
                e.printStackTrace()
                StatManager.getInstance().postRunOnUiThread(OooO0o_2(2, e, web))
            }
        }
    }
}
