// Stand-in for Pangle's PAGBannerAd: a load answers onAdLoaded with a banner whose view is the
// placeholder at the requested size; the view reports showed once it is attached. No network.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AdPlaceholder;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final FrameLayout view;
    private PAGBannerAdInteractionListener listener;

    private PAGBannerAd(PAGBannerSize size) {
        view = new FrameLayout(PAGSdk.getContext());
        float density = view.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
        AdPlaceholder.fill(view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        AdPlaceholder.post(() -> listener.onAdLoaded((Object) new PAGBannerAd(request.size)));
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return view;
    }

    public void destroy() {
        listener = null;
        view.removeAllViews();
    }
}
