/* Stand-in for Smaato's native ad (com.smaato.sdk.nativead.NativeAd): no network; a load for an ad
   space answers on the main thread with the placeholder renderer, a load without one fails as an
   invalid request; the host's end stops its callbacks. */
package com.smaato.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;

import java.util.Collections;

public class NativeAd {
    private Listener listener;

    private NativeAd(Listener listener) {
        this.listener = listener;
    }

    public static void loadAd(Lifecycle lifecycle, NativeAdRequest request, Listener listener) {
        NativeAd ad = new NativeAd(listener);
        lifecycle.addObserver(new Lifecycle.Observer() {
            @Override
            public void onDestroy() {
                ad.listener = null;
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.listener == null) {
                return;
            }
            if (request == null || TextUtils.isEmpty(request.adSpaceId)) {
                ad.listener.onAdFailedToLoad(ad, NativeAdError.INVALID_REQUEST);
            } else {
                ad.listener.onAdLoaded(ad, new NativeAdRendererImpl(ad));
            }
        });
    }

    public static NativeAdAssets placeholderAssets(Drawable icon, Drawable image) {
        return new NativeAdAssets("Ad", "Ad", "Ad", "Ad", new NativeAdAssets.Image(icon),
                Collections.singletonList(new NativeAdAssets.Image(image)));
    }

    public void reportImpression() {
        if (listener != null) {
            listener.onAdImpressed(this);
        }
    }

    public void reportClick() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error);

        void onAdImpressed(NativeAd nativeAd);

        void onAdClicked(NativeAd nativeAd);

        void onTtlExpired(NativeAd nativeAd);
    }
}
