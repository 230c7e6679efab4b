/*
 * Registers as the Google Mobile Ads initialization-complete listener, but its callback ignores
 * the reported status and does nothing.
 */
package app.ads.callbacks

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Nothing to do once initialization completes
    }
}
