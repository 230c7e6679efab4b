/* Stand-in for Smaato's banner view (com.smaato.sdk.banner.widget.BannerView): no network; loadAd
   fills it on the main thread through its BannerViewLoader with a placeholder (one solid shape with
   the word "Ad") of the asked size; being attached is the impression, a tap a click. The static
   members are the steps that report to the listener. */
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {
    final BannerViewLoader loader = new BannerViewLoader(this);
    final Handler main = new Handler(Looper.getMainLooper());
    EventListener eventListener;
    private BannerViewLoader.LoadAdParams pending;
    private boolean impressed;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadAd(String adSpaceId, BannerAdSize bannerAdSize) {
        pending = new BannerViewLoader.LoadAdParams(adSpaceId, bannerAdSize);
        main.post(() -> runPostedTask(this));
    }

    public void destroy() {
        pending = null;
        loader.destroy();
        eventListener = null;
        removeAllViews();
    }

    void show(View content) {
        removeAllViews();
        impressed = false;
        addView(content);
        content.setOnClickListener(v -> onAdClicked());
        onAdLoaded();
        if (isAttachedToWindow()) {
            onAdImpression();
        }
    }

    /** Tells the listener that an ad is shown. */
    public void onAdLoaded() {
        if (eventListener != null) {
            OooO00o(this, eventListener);
        }
    }

    /** Tells the listener that the ad was seen. */
    public void onAdImpression() {
        if (eventListener != null) {
            OooO0Oo(this, eventListener);
        }
    }

    /** Tells the listener that the ad was tapped. */
    public void onAdClicked() {
        if (eventListener != null) {
            OooO(this, eventListener);
        }
    }

    /** Tells the listener that the shown ad has expired. */
    public void onTTLExpired() {
        OooOO0O(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) {
            onAdImpression();
        }
    }

    /** Runs the load that loadAd posted. */
    public static void runPostedTask(BannerView view) {
        BannerViewLoader.LoadAdParams params = view.pending;
        view.pending = null;
        if (params != null) {
            view.loader.load(params);
        }
    }

    /** Reports a loaded ad. */
    public static void OooO00o(BannerView view, EventListener listener) {
        listener.onAdLoaded(view);
    }

    /** Reports a failed load to the view's listener. */
    public static void OooO0O0(BannerError error, BannerView view) {
        if (view.eventListener != null) {
            OooO0oO(view, error, view.eventListener);
        }
    }

    /** Reports the impression, once per shown ad. */
    public static void OooO0Oo(BannerView view, EventListener listener) {
        if (!view.impressed) {
            view.impressed = true;
            listener.onAdImpression(view);
        }
    }

    /** Reports a failed load. */
    public static void OooO0oO(BannerView view, BannerError error, EventListener listener) {
        listener.onAdFailedToLoad(view, error);
    }

    /** Reports a click. */
    public static void OooO(BannerView view, EventListener listener) {
        listener.onAdClicked(view);
    }

    /** Reports that the shown ad has expired. */
    public static void OooOO0O(BannerView view) {
        if (view.eventListener != null) {
            view.eventListener.onAdTTLExpired(view);
        }
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
