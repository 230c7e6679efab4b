/* Stand-in for MobileFuse's banner (com.mobilefuse.sdk.MobileFuseBannerAd): no network; loadAd
   fills on the main thread with a placeholder of the chosen size, attaching reports rendered and a
   tap reports clicked. Refresh settings are held; nothing refreshes. */
package com.mobilefuse.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class MobileFuseBannerAd extends FrameLayout {
    private final String placementId;
    private final AdSize adSize;
    private Listener listener;
    private boolean autorefreshEnabled;
    private int autorefreshInterval;
    private boolean loaded;
    private boolean rendered;

    public MobileFuseBannerAd(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAutorefreshEnabled(boolean enabled) {
        autorefreshEnabled = enabled;
    }

    public void setAutorefreshInterval(int seconds) {
        autorefreshInterval = seconds;
    }

    public void loadAd() {
        MobileFuse.main.post(() -> {
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdError(AdError.AD_ALREADY_LOADED);
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            addView(Placeholder.create(getContext()), new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            loaded = true;
            listener.onAdLoaded();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !rendered && listener != null) {
            rendered = true;
            listener.onAdRendered();
        }
    }

    public void destroy() {
        listener = null;
        loaded = false;
        removeAllViews();
    }

    public enum AdSize {
        BANNER_320x50(320, 50),
        BANNER_300x250(300, 250);

        final int width;
        final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface Listener {
        default void onAdLoaded() {
        }

        default void onAdNotFilled() {
        }

        default void onAdRendered() {
        }

        default void onAdClicked() {
        }

        default void onAdExpired() {
        }

        default void onAdError(AdError adError) {
        }

        default void onAdExpanded() {
        }

        default void onAdCollapsed() {
        }

        default void onAdClosed() {
        }
    }
}
