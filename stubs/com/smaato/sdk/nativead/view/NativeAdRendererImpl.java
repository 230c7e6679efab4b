/* Stand-in for Smaato's native renderer (com.smaato.sdk.nativead.view.NativeAdRendererImpl): the
   placeholder assets ("Ad" texts, solid icon and image); the impression is reported when the
   registered view is on screen, a tap on a registered view is a click (OooO00o). */
package com.smaato.sdk.nativead.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdAssets;
import com.smaato.sdk.nativead.NativeAdRenderer;

public class NativeAdRendererImpl implements NativeAdRenderer {
    private static final int COLOR = Color.rgb(0x00, 0x89, 0x7B);
    private final NativeAd ad;
    private final NativeAdAssets assets;
    private boolean impressed;

    public NativeAdRendererImpl(NativeAd ad) {
        this.ad = ad;
        this.assets = NativeAd.placeholderAssets(new ColorDrawable(COLOR), new ColorDrawable(COLOR));
    }

    @Override
    public NativeAdAssets getAssets() {
        return assets;
    }

    @Override
    public void registerForImpression(View view) {
        if (view.isAttachedToWindow()) {
            impress();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                impress();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public void registerForClicks(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> OooO00o(this, v));
            }
        }
    }

    private void impress() {
        if (!impressed) {
            impressed = true;
            ad.reportImpression();
        }
    }

    public static void OooO00o(NativeAdRendererImpl renderer, View view) {
        renderer.ad.reportClick();
    }
}
