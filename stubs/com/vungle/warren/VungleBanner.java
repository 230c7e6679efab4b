/* Stand-in for Vungle's banner view (com.vungle.warren.VungleBanner): a solid placeholder with the
   word "Ad"; attaching reports start and viewed, a tap reports a click, destroyAd reports the end. */
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class VungleBanner extends TextView {
    private final String placementId;
    private PlayAdCallback callback;
    private boolean started;

    VungleBanner(Context context, String placementId, PlayAdCallback callback) {
        super(context);
        this.placementId = placementId;
        this.callback = callback;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.onAdClick(placementId);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!started && callback != null) {
            started = true;
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        }
    }

    public void destroyAd() {
        if (started && callback != null) {
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        }
        callback = null;
    }
}
