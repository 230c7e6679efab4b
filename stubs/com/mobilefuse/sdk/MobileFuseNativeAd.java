/* Stand-in for MobileFuse's native ad (com.mobilefuse.sdk.MobileFuseNativeAd): no network; loadAd
   reports loaded on the main thread; its assets are the placeholder ("Ad" texts, a solid icon and
   main view); a tap on a registered view reports clicked. */
package com.mobilefuse.sdk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class MobileFuseNativeAd {
    private final Context context;
    private final String placementId;
    private Listener listener;
    private boolean loaded;
    private View mainContentView;

    public MobileFuseNativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MobileFuse.main.post(() -> {
            loaded = true;
            mainContentView = Placeholder.create(context);
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean hasIcon() {
        return loaded;
    }

    public View getIconView() {
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(getIconDrawable());
        return icon;
    }

    public Drawable getIconDrawable() {
        return new ColorDrawable(Placeholder.COLOR);
    }

    public boolean hasTitle() {
        return loaded;
    }

    public String getTitle(String defaultValue) {
        return loaded ? "Ad" : defaultValue;
    }

    public boolean hasSponsoredText() {
        return loaded;
    }

    public String getSponsoredText(String defaultValue) {
        return loaded ? "Ad" : defaultValue;
    }

    public boolean hasDescriptionText() {
        return loaded;
    }

    public String getDescriptionText(String defaultValue) {
        return loaded ? "Ad" : defaultValue;
    }

    public boolean hasCtaButtonText() {
        return loaded;
    }

    public String getCtaButtonText(String defaultValue) {
        return loaded ? "Ad" : defaultValue;
    }

    public boolean hasDisplayUrl() {
        return false;
    }

    public String getDisplayUrl(String defaultValue) {
        return defaultValue;
    }

    public View getMainContentView() {
        return mainContentView;
    }

    public void registerViewForInteraction(View container, List<View> clickableViews) {
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        };
        container.setOnClickListener(click);
        for (View view : clickableViews) {
            view.setOnClickListener(click);
        }
        if (listener != null) {
            listener.onAdRendered();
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
    }
}
