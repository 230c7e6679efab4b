/* Stand-in for Yahoo Mobile SDK's inline ad (com.yahoo.ads.inlineplacement.InlineAdView): no
   network; load fills on the main thread with a placeholder of the first requested size; being
   shown and tapped are reported to the listener. */
package com.yahoo.ads.inlineplacement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yahoo.ads.ErrorInfo;
import com.yahoo.ads.Placeholder;

public class InlineAdView extends FrameLayout {
    private final String placementId;
    private InlineAdListener listener;
    private boolean loaded;
    private boolean shown;

    public InlineAdView(Context context, String placementId, InlineAdListener listener) {
        super(context);
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load(InlinePlacementConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (config == null || config.adSizes == null || config.adSizes.isEmpty() || config.adSizes.get(0) == null) {
                listener.onError(this, new ErrorInfo(InlineAdView.class.getName(), "No ad size for " + placementId, -1));
                return;
            }
            AdSize size = config.adSizes.get(0);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(Placeholder.create(getContext()), new LayoutParams((int) (size.width * density), (int) (size.height * density)));
            setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClicked(this);
                }
            });
            loaded = true;
            listener.onLoaded(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !shown && listener != null) {
            shown = true;
            listener.onShown(this);
        }
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public interface InlineAdListener {
        void onLoaded(InlineAdView inlineAdView);

        void onShown(InlineAdView inlineAdView);

        void onClicked(InlineAdView inlineAdView);

        void onAdLeftApplication(InlineAdView inlineAdView);

        void onClosed(InlineAdView inlineAdView);

        void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);

        default void onRequestCreated(InlineAdView inlineAdView, com.yahoo.ads.Request request) {
        }
    }
}
