/* Stand-in for Yahoo Mobile SDK's full-screen ad (com.yahoo.ads.interstitialplacement.InterstitialAd):
   no network; load reports loaded on the main thread; show reports shown, then closed, once. */
package com.yahoo.ads.interstitialplacement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yahoo.ads.ErrorInfo;

import java.util.Map;

public class InterstitialAd {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId, InterstitialAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load(InterstitialPlacementConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            loaded = true;
            listener.onLoaded(this);
        });
    }

    public void show(Context context) {
        if (listener == null) {
            return;
        }
        if (!loaded) {
            listener.onError(this, new ErrorInfo(InterstitialAd.class.getName(), "Not loaded: " + placementId, -1));
            return;
        }
        loaded = false;
        listener.onShown(this);
        listener.onClosed(this);
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public interface InterstitialAdListener {
        void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo);

        void onLoaded(InterstitialAd interstitialAd);

        void onLoadFailed(InterstitialAd interstitialAd, ErrorInfo errorInfo);

        void onShown(InterstitialAd interstitialAd);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments);
    }
}
