/* Stand-in for the MobFox SDK (com.mobfox.android.MobfoxSDK): no network; a banner, interstitial or
   native ad loads on the main thread as a placeholder (one solid shape with the word "Ad"); an
   interstitial shows once, reporting shown, then closed. */
package com.mobfox.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class MobfoxSDK {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final int COLOR = Color.rgb(0xEF, 0x6C, 0x00);
    private static Context context;
    private static boolean paused;

    public static void init(Context context) {
        MobfoxSDK.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void onPause(Activity activity) {
        paused = true;
    }

    public static void onResume(Activity activity) {
        paused = false;
    }

    public static MFXBanner createBanner(Context context, int width, int height, String invh, MFXBannerListener listener) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(COLOR);
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        return new MFXBanner(invh, view, listener);
    }

    public static void loadBanner(MFXBanner banner) {
        if (banner == null) {
            return;
        }
        main.post(() -> {
            if (banner.listener == null) {
                return;
            }
            banner.view.setOnClickListener(v -> {
                if (banner.listener != null) {
                    banner.listener.onBannerClicked(banner);
                }
            });
            banner.listener.onBannerLoaded(banner);
        });
    }

    public static void releaseBanner(MFXBanner banner) {
        if (banner != null) {
            banner.listener = null;
        }
    }

    public static MFXInterstitial createInterstitial(Activity activity, String invh, MFXInterstitialListener listener) {
        return new MFXInterstitial(invh, listener);
    }

    public static void loadInterstitial(MFXInterstitial interstitial) {
        if (interstitial == null) {
            return;
        }
        main.post(() -> {
            if (interstitial.listener == null) {
                return;
            }
            interstitial.loaded = true;
            interstitial.listener.onInterstitialLoaded(interstitial);
        });
    }

    public static void showInterstitial(MFXInterstitial interstitial) {
        if (interstitial == null || interstitial.listener == null) {
            return;
        }
        if (!interstitial.loaded) {
            interstitial.listener.onInterstitialShowFailed(interstitial, "not loaded");
            return;
        }
        interstitial.loaded = false;
        interstitial.listener.onInterstitialShown(interstitial);
        interstitial.listener.onInterstitialClosed(interstitial);
    }

    public static void releaseInterstitial(MFXInterstitial interstitial) {
        if (interstitial != null) {
            interstitial.listener = null;
            interstitial.loaded = false;
        }
    }

    public static MFXNative createNative(Activity activity, String invh, MFXNativeListener listener) {
        return new MFXNative(invh, listener);
    }

    public static void loadNative(MFXNative nativeAd) {
        if (nativeAd == null) {
            return;
        }
        main.post(() -> {
            if (nativeAd.listener == null) {
                return;
            }
            if (context == null) {
                nativeAd.listener.onError();
                return;
            }
            Bitmap icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            icon.eraseColor(COLOR);
            nativeAd.listener.onNativeLoad(new MFXNativeResult("Ad", "Ad", "Ad", icon));
        });
    }

    public static void releaseNative(MFXNative nativeAd) {
        if (nativeAd != null) {
            nativeAd.listener = null;
        }
    }

    public static class MFXBanner {
        final String invh;
        final TextView view;
        MFXBannerListener listener;

        MFXBanner(String invh, TextView view, MFXBannerListener listener) {
            this.invh = invh;
            this.view = view;
            this.listener = listener;
        }
    }

    public static class MFXInterstitial {
        final String invh;
        MFXInterstitialListener listener;
        boolean loaded;

        MFXInterstitial(String invh, MFXInterstitialListener listener) {
            this.invh = invh;
            this.listener = listener;
        }
    }

    public static class MFXNative {
        final String invh;
        MFXNativeListener listener;

        MFXNative(String invh, MFXNativeListener listener) {
            this.invh = invh;
            this.listener = listener;
        }
    }

    public static class MFXNativeResult {
        final String title;
        final String description;
        final String callToAction;
        final Bitmap icon;

        MFXNativeResult(String title, String description, String callToAction, Bitmap icon) {
            this.title = title;
            this.description = description;
            this.callToAction = callToAction;
            this.icon = icon;
        }
    }

    public interface MFXBannerListener {
        default void onBannerLoaded(MFXBanner banner) {
        }

        default void onBannerLoadFailed(MFXBanner banner, String reason) {
        }

        default void onBannerClicked(MFXBanner banner) {
        }
    }

    public interface MFXInterstitialListener {
        default void onInterstitialLoaded(MFXInterstitial interstitial) {
        }

        default void onInterstitialLoadFailed(MFXInterstitial interstitial, String reason) {
        }

        default void onInterstitialShown(MFXInterstitial interstitial) {
        }

        default void onInterstitialShowFailed(MFXInterstitial interstitial, String reason) {
        }

        default void onInterstitialClosed(MFXInterstitial interstitial) {
        }
    }

    public interface MFXNativeListener {
        default void onNativeLoad(MFXNativeResult result) {
        }

        default void onClickHappen(MFXNativeResult result) {
        }

        default void onShowHappen(MFXNativeResult result) {
        }

        default void onNetworkError() {
        }

        default void onError() {
        }
    }
}
