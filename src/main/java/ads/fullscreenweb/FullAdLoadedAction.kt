/*
 * Reacts to an ad-loaded callback by casting its argument to a nullable String, setting the
 * activity's closed flag, then posting OooO00o_2(web, 8) to the UI thread through StatManager.
 */
package ads.fullscreenweb

import androidx.core.widget.OooO00o_2
import com.common.statistics.api.StatManager
import com.common.statistics.utils.action.Action1
import com.github.mitefen.full.FullMobfoxWeb
import com.github.mitefen.ui.MobfoxFullActivity

class FullAdLoadedAction(val activity: MobfoxFullActivity, val web: FullMobfoxWeb) : Action1<Any> {

    override fun call(o: Any?) {
        val jsonmsg = o as String?
        activity.closed = true
        StatManager.getInstance().postRunOnUiThread(OooO00o_2(web, 8))
    }
}
