/*
 * Forwards every callback call to the UI thread as a MobfoxAdTask built from the stored FullMobfox
 * and the value 1, ignoring the argument passed in.
 */
package ads.fullscreen

import ads.runner.MobfoxAdTask
import com.common.statistics.api.StatManager
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.utils.action.Action1

class FullMobfoxCallback(@JvmField val mobfox: FullMobfox) : Action1<Any> {
    override fun call(o: Any) {
        StatManager.getInstance().postRunOnUiThread(MobfoxAdTask(mobfox, 1))
    }
}
