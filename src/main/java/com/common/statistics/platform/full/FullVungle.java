package com.common.statistics.platform.full;

import android.app.Activity;

import app.callback.AdLoadTask;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.HashMap;

/**
 * Vungle interstitial of the statistics module. A loaded instance stays in adCache under its
 * placement id, so a later request for it can take it over (AdLoadTask kind 3 loads).
 */
public class FullVungle extends BaseFullUtils {
    public static final HashMap<String, FullVungle> adCache = new HashMap<>();
    public long loadTimeMillis;
    public boolean adLoaded;

    public FullVungle(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 3));
    }

    @Override
    public void show() {
        if (!Vungle.canPlayAd(adid)) return;
        Vungle.playAd(adid, null, new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {
            }

            @Override
            public void onAdStart(String id) {
            }

            @Override
            public void onAdViewed(String id) {
                ClickTracker.recordImpression();
                adCache.remove(adid);
                if (request.getAdsCallback() != null) {
                    request.getAdsCallback().onAdShow(adsStatus, senseName, adid);
                }
            }

            @Override
            public void onAdClick(String id) {
                ClickTracker.recordClick();
                if (request.getAdsCallback() != null) {
                    request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                }
            }

            @Override
            public void onAdEnd(String id) {
                adCache.remove(adid);
                if (request.getAdsCallback() != null) {
                    request.getAdsCallback().onAdClose(FullVungle.this, adsStatus, senseName, adid);
                }
            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
            }

            @Override
            public void onAdLeftApplication(String id) {
            }

            @Override
            public void onAdRewarded(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {
                adCache.remove(adid);
                onDestroy();
                loader.loadads(request);
            }
        });
    }

    public static class VungleLoadCallback implements LoadAdCallback {
        private final FullVungle vungle;

        public VungleLoadCallback(FullVungle vungle) {
            this.vungle = vungle;
        }

        @Override
        public void onAdLoad(String id) {
            vungle.loadTimeMillis = System.currentTimeMillis();
            vungle.adLoaded = true;
            adCache.put(vungle.adid, vungle);
            if (vungle.activity.isDestroyed() || vungle.destroyed) return;
            if (vungle.request.getAdsCallback() != null) {
                vungle.request.getAdsCallback().onAdLoadWithAdid(vungle, null, vungle.adsStatus, vungle.senseName, vungle.adid);
            }
        }

        @Override
        public void onError(String id, VungleException exception) {
            vungle.onDestroy();
            vungle.loader.loadads(vungle.request);
        }
    }

    public static class VungleInitCallback implements InitCallback {
        private final FullVungle vungle;

        public VungleInitCallback(FullVungle vungle) {
            this.vungle = vungle;
        }

        @Override
        public void onSuccess() {
            vungle.load();
        }

        @Override
        public void onError(VungleException exception) {
            vungle.loader.loadads(vungle.request);
        }

        @Override
        public void onAutoCacheAdAvailable(String placementId) {
        }
    }
}
