package com.common.statistics.platform.nativead;

import com.yahoo.ads.nativeplacement.NativeAd;

/**
 * Listener passed to each Yahoo native load; it adds no handling of its own.
 */
public final class VerizonAdListener implements NativeAd.NativeAdListener {
}
