/*
 * Callbacks for an ad's lifecycle: loading, view readiness, showing, clicks, hiding and closing.
 */
package app.ads5

import android.view.View
import app.ads6.AdTask

interface AdListener2 {
    fun onAdLoaded()
    fun onAdLoadFailed()
    fun onAdHidden()
    fun onAdViewReady(adTask: AdTask?, adView: View?)
    fun onAdClicked()
    fun onAdClose()
    fun onAdShow()
}
