package com.common.statistics.platform.nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.callback2.LessonTask;

import com.bumptech.glide.Glide;
import com.common.statistics.R;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

/**
 * InMobi native ad of the statistics module. The placement id is the adid as a number.
 */
public class NativeInmobi extends BaseNativeUtils {
    public InMobiNative inmobiNative;

    public NativeInmobi(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(() -> {
            try {
                inmobiNative = new InMobiNative(activity, Long.parseLong(adid), new InmobiNativeListener(this));
                inmobiNative.load();
            } catch (Exception e) {
                e.printStackTrace();
                loader.loadads(request);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (inmobiNative != null) {
            inmobiNative.destroy();
            inmobiNative = null;
        }
    }

    /**
     * Relays the SDK's native events to the request's callback; a click also posts LessonTask
     * kind 5.
     */
    public static class InmobiNativeListener extends NativeAdEventListener {
        public final BaseAdUtils adUtils;

        public InmobiNativeListener(BaseAdUtils adUtils) {
            this.adUtils = adUtils;
        }

        @Override
        public void onAdLoadSucceeded(@NonNull InMobiNative ad, @NonNull AdMetaInfo info) {
            NativeInmobi inmobi = (NativeInmobi) adUtils;
            if (inmobi.activity.isDestroyed() || inmobi.destroyed) {
                inmobi.onDestroy();
                return;
            }
            RelativeLayout adView = (RelativeLayout) LayoutInflater.from(inmobi.activity).inflate(R.layout.inmobi_ad_unit, null);
            Glide.with(inmobi.activity).load(ad.getAdIconUrl()).into((ImageView) adView.findViewById(R.id.ivAdIcon));
            ((TextView) adView.findViewById(R.id.tvTitle)).setText(ad.getAdTitle());
            ((TextView) adView.findViewById(R.id.tvContent)).setText(ad.getAdDescription());
            ((TextView) adView.findViewById(R.id.tvAction)).setText(ad.getAdCtaText());
            RelativeLayout container = adView.findViewById(R.id.rlAdContainer);
            android.view.View primary = ad.getPrimaryViewOfWidth(inmobi.activity, container, container, inmobi.activity.getResources().getDisplayMetrics().widthPixels);
            if (primary != null) container.addView(primary);
            if (inmobi.request.getAdsCallback() != null) {
                inmobi.request.getAdsCallback().onAdLoadWithAdid(inmobi, adView, inmobi.adsStatus, inmobi.senseName, inmobi.adid);
            }
        }

        @Override
        public void onAdLoadFailed(@NonNull InMobiNative ad, @NonNull InMobiAdRequestStatus status) {
            adUtils.onDestroy();
            adUtils.loader.loadads(adUtils.request);
        }

        @Override
        public void onAdImpression(@NonNull InMobiNative ad) {
            ClickTracker.recordImpression();
            if (adUtils.request.getAdsCallback() != null) {
                adUtils.request.getAdsCallback().onAdShow(adUtils.adsStatus, adUtils.senseName, adUtils.adid);
            }
        }

        @Override
        public void onAdClicked(@NonNull InMobiNative ad) {
            ClickTracker.recordClick();
            StatManager.getInstance().postRunOnUiThread(new LessonTask(this, 5));
            if (adUtils.request.getAdsCallback() != null) {
                adUtils.request.getAdsCallback().onAdClicked(adUtils.adsStatus, adUtils.senseName, adUtils.adid);
            }
        }
    }
}
