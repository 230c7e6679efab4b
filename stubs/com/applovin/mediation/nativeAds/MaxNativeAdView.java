// Stand-in for AppLovin MAX's MaxNativeAdView: inflates the binder's layout; a loaded ad puts
// the word "Ad" in the title and the placeholder in the media container.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AdPlaceholder;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder.layoutResourceId != 0) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        }
    }

    void render() {
        View title = findViewById(binder.titleTextViewId);
        if (title instanceof TextView) {
            ((TextView) title).setText("Ad");
        }
        View media = findViewById(binder.mediaContentViewGroupId);
        if (media instanceof ViewGroup) {
            AdPlaceholder.fill((ViewGroup) media);
        } else if (getChildCount() == 0) {
            AdPlaceholder.fill(this);
        }
    }
}
