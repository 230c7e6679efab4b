/*
 * Looks up the shared AdConfigHolder instance and the ad handle from AppServicesHolder, keeping
 * neither.
 */
package app.ads5

import app.rewarded.overlay.AdConfigHolder

object AdInitializer {
    @JvmStatic
    fun initAdConfig() {
        val sharedInstance = AdConfigHolder.getSharedInstance()
        val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()
    }
}
