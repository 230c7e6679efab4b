/*
 * Relays banner ad callbacks to a wrapped BannerAdEventListener, passing every argument through
 * unchanged. All overrides but one are one-line delegations. The IMRAID log callback instead finds
 * a class by name at runtime and calls one of its methods through reflection, so a missing class
 * only prints a stack trace.
 */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

/**
 * A [BannerAdListenerBase] implementation that forwards banner ad events
 * to the appropriate [BannerAdEventListener] callbacks.
 *
 * @property adEventListener the banner ad listener receiving the events.
 */
class BannerAdEventForwarder(
    @JvmField val adEventListener: BannerAdEventListener
) : BannerAdListenerBase() {

    override fun onAdFetchFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        adEventListener.onAdFetchFailed(ad, status)
    }

    override fun onAdDisplayed(ad: InMobiBanner) {
        adEventListener.onAdDisplayed(ad)
    }

    override fun onUserLeftApplication(ad: InMobiBanner) {
        adEventListener.onUserLeftApplication(ad)
    }

    override fun onAdClicked(ad: InMobiBanner, params: Map<Any, Any>) {
        adEventListener.onAdClicked(ad, params)
    }

    override fun onAdFetchSuccessful(ad: InMobiBanner, info: AdMetaInfo) {
        adEventListener.onAdFetchSuccessful(ad, info)
    }

    override fun onAdImpression(ad: InMobiBanner) {
        adEventListener.onAdImpression(ad)
    }

    override fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        adEventListener.onAdLoadFailed(ad, status)
    }

    override fun onAdLoadSucceeded(ad: InMobiBanner, info: AdMetaInfo) {
        adEventListener.onAdLoadSucceeded(ad, info)
    }

    override fun onImraidLog(ad: InMobiBanner, data: String) {
        try {
            // The class is looked up by name at runtime, so it need not exist at compile time. If
            // it is absent, Class.forName throws and the catch below absorbs it.
            val imraidLogClass = Class.forName("IMraidLog")
            // The lookup needs an exact parameter match: the listener type, the banner and a
            // String, in that order.
            val imraidLogMethod = imraidLogClass.getDeclaredMethod(
                "imraidLog",
                BannerAdEventListener::class.java,
                InMobiBanner::class.java,
                String::class.java
            )

            // Needs a no-argument constructor, and a new instance is made on every log call.
            val imraidLogInstance = imraidLogClass.newInstance()
            imraidLogMethod.invoke(imraidLogInstance, adEventListener, ad, data)
        } catch (e: Exception) {
            // Any reflection failure, including an exception thrown inside the invoked method, is
            // printed and dropped. It never reaches the caller of onImraidLog.
            e.printStackTrace()
        }
    }

    override fun onRequestPayloadCreated(request: ByteArray?) {
        // The payload may be null and is forwarded as is.
        adEventListener.onRequestPayloadCreated(request)
    }

    override fun onRequestPayloadCreationFailed(status: InMobiAdRequestStatus) {
        adEventListener.onRequestPayloadCreationFailed(status)
    }

    override fun onAdDismissed(ad: InMobiBanner) {
        adEventListener.onAdDismissed(ad)
    }

    override fun onRewardsUnlocked(ad: InMobiBanner, rewards: Map<Any, Any>) {
        adEventListener.onRewardsUnlocked(ad, rewards)
    }
}
