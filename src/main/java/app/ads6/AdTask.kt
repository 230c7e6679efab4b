/*
 * Base for an ad loading job tied to an activity, page and ad id; subclasses implement load and
 * can check isDestroy.
 */
package app.ads6

import android.app.Activity
import com.common.statistics.repository.beans.AdsStatus

abstract class AdTask(
    var activity: Activity, var page: String, var adid: String,
    var adsStatus: AdsStatus, var loader: AdLoader2, var request: AdDispatcher
) {

    var isDestroy: Boolean = false


    abstract fun load()


    open fun onDestroy() {
        isDestroy = true;
    }

}
