package com.common.statistics.platform.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ads.tasks.CallbackAdapter;

import com.common.statistics.R;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob native ad of the statistics module, shown in the small native layout; its paid events go
 * to ads.tasks.CallbackAdapter.
 */
public class NativeAdmob extends BaseNativeUtils {
    public NativeAd nativeAd;

    public NativeAdmob(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(() -> {
            try {
                new AdLoader.Builder(activity, adid)
                        .forNativeAd(this::onLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                                onDestroy();
                                loader.loadads(request);
                            }

                            @Override
                            public void onAdClicked() {
                                ClickTracker.recordClick();
                                if (request.getAdsCallback() != null) {
                                    request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                                }
                            }
                        })
                        .build().loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
                loader.loadads(request);
            }
        });
    }

    private void onLoaded(NativeAd ad) {
        if (activity.isDestroyed() || destroyed) {
            ad.destroy();
            return;
        }
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = ad;
        View root = activity.getLayoutInflater().inflate(R.layout.ad_native_small_color, null);
        NativeAdView adView = root.findViewById(R.id.natiavItem);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
        ad.setOnPaidEventListener(new CallbackAdapter(this, 0));
        if (request.getAdsCallback() != null) {
            request.getAdsCallback().onAdLoadWithAdid(this, root, adsStatus, senseName, adid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
