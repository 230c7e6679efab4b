// Stand-in for ironSource's IronSource mediation facade: initialisation succeeds; an
// interstitial load answers ready; a show reports opened, shown, the impression (and for rewarded
// video started, ended, rewarded), then closed; a banner load shows the placeholder. Listeners
// are answered on the main thread. No network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AdPlaceholder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.List;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static final List<ImpressionDataListener> IMPRESSION_LISTENERS = new ArrayList<>();
    private static String appKey;
    private static String userId;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void setUserId(String userId) {
        IronSource.userId = userId;
    }

    /** No advertising id is known without Play services. */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static synchronized void addImpressionDataListener(ImpressionDataListener listener) {
        if (listener != null && !IMPRESSION_LISTENERS.contains(listener)) {
            IMPRESSION_LISTENERS.add(listener);
        }
    }

    public static synchronized void removeImpressionDataListener(ImpressionDataListener listener) {
        IMPRESSION_LISTENERS.remove(listener);
    }

    private static void reportImpression(String adUnit, String placement) {
        ImpressionData data = new ImpressionData(adUnit, placement);
        List<ImpressionDataListener> listeners;
        synchronized (IronSource.class) {
            listeners = new ArrayList<>(IMPRESSION_LISTENERS);
        }
        for (ImpressionDataListener l : listeners) {
            l.onImpressionSuccess(data);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialPlacementCapped(String placement) {
        return false;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        AdPlaceholder.post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial(String placement) {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        AdPlaceholder.post(() -> {
            InterstitialListener l = interstitialListener;
            if (l != null) {
                l.onInterstitialAdOpened();
                l.onInterstitialAdShowSucceeded();
            }
            reportImpression("interstitial", placement);
            if (l != null) {
                l.onInterstitialAdClosed();
            }
        });
    }

    /** The rewarded video loads by itself, so a new listener learns at once that one is ready. */
    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        if (listener != null) {
            AdPlaceholder.post(() -> listener.onRewardedVideoAvailabilityChanged(true));
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoListener != null;
    }

    public static void showRewardedVideo(String placement) {
        AdPlaceholder.post(() -> {
            RewardedVideoListener l = rewardedVideoListener;
            if (l == null) {
                return;
            }
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoAdStarted();
            reportImpression("rewarded_video", placement);
            l.onRewardedVideoAdEnded();
            l.onRewardedVideoAdRewarded(new Placement("reward", 1));
            l.onRewardedVideoAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        IronSourceBannerLayout layout = new IronSourceBannerLayout(activity, size);
        float density = activity.getResources().getDisplayMetrics().density;
        layout.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                Math.round(size.width * density), Math.round(size.height * density)));
        return layout;
    }

    public static void loadBanner(IronSourceBannerLayout layout) {
        AdPlaceholder.post(() -> {
            if (layout.destroyed) {
                return;
            }
            AdPlaceholder.fill(layout);
            BannerListener l = layout.getBannerListener();
            if (l != null) {
                l.onBannerAdLoaded();
            }
            reportImpression("banner", null);
        });
    }

    public static void destroyBanner(IronSourceBannerLayout layout) {
        layout.destroyed = true;
        layout.removeAllViews();
    }
}
