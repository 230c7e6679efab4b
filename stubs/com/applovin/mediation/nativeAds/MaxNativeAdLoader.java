// Stand-in for AppLovin MAX's MaxNativeAdLoader: loadAd renders the placeholder into the given
// view and answers onNativeAdLoaded, then the paid impression. No network.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.StubMaxAd;
import com.applovin.sdk.AdPlaceholder;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void loadAd(MaxNativeAdView view) {
        AdPlaceholder.post(() -> {
            if (destroyed) {
                return;
            }
            view.render();
            MaxAd ad = new StubMaxAd(adUnitId, MaxAdFormat.NATIVE);
            if (listener != null) {
                listener.onNativeAdLoaded(view, ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /** Releases one loaded ad; the loader stays usable. */
    public void destroy(MaxAd nativeAd) {
    }
}
