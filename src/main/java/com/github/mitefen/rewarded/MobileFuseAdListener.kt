package com.github.mitefen.rewarded

import com.mobilefuse.sdk.MobileFuseRewardedAd

/**
 * Listener for MobileFuse rewarded ads
 */
class MobileFuseAdListener : MobileFuseRewardedAd.Listener {
}
