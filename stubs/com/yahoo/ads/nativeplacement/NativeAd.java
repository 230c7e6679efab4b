/* Stand-in for Yahoo Mobile SDK's native ad (com.yahoo.ads.nativeplacement.NativeAd): no network;
   load reports loaded on the main thread; every component is the placeholder, and a tap on the
   registered container is a click. */
package com.yahoo.ads.nativeplacement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.yahoo.ads.ErrorInfo;
import com.yahoo.ads.yahoonativecontroller.PlaceholderComponent;

import java.util.Map;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId, NativeAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load(NativePlacementConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            loaded = true;
            listener.onLoaded(this);
        });
    }

    public Object getComponent(String componentId) {
        return loaded ? new PlaceholderComponent() : null;
    }

    public boolean registerContainerView(ViewGroup container) {
        if (!loaded || container == null) {
            return false;
        }
        container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(this);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public interface NativeAdListener {
        default void onLoaded(NativeAd nativeAd) {
        }

        default void onError(NativeAd nativeAd, ErrorInfo errorInfo) {
        }

        default void onError(NativeAd nativeAd, com.yahoo.ads.AdException adException) {
        }

        default void onClicked(NativeAd nativeAd) {
        }

        default void onEvent(NativeAd nativeAd, String source, String eventId, Map<String, Object> arguments) {
        }
    }
}
