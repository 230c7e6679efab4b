/* Stand-in for Vungle's banner loader (com.vungle.warren.Banners): a loaded placement gives a
   placeholder banner that reports start and viewed to the play callback once it is shown. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Banners {
    private static final Set<String> loaded = new HashSet<>();

    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        Vungle.main.post(() -> {
            if (!Vungle.isInitialized()) {
                callback.onError(placementId, new VungleException(VungleException.VUNGLE_NOT_INTIALIZED));
                return;
            }
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        });
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        if (!loaded.remove(placementId) || Vungle.context == null) {
            return null;
        }
        return new VungleBanner(Vungle.context, placementId, callback);
    }
}
