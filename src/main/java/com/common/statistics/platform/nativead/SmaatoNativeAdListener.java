package com.common.statistics.platform.nativead;

import app.callback.DeferredTask;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.statistics.R;
import com.common.statistics.api.AdsCallback;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdAssets;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;

import java.util.List;
import java.util.Random;

import crypto.StringDecoder;

/**
 * Smaato native ad events for one slot. It records clicks and impressions, builds the view on
 * load, and hands the request back to the loader on failure.
 */
public final class SmaatoNativeAdListener implements NativeAd.Listener {

    public final NativeSmaato smaato;

    public SmaatoNativeAdListener(NativeSmaato smaato) {
        this.smaato = smaato;
    }

    @Override
    public final void onAdClicked(@NonNull NativeAd nativeAd) {
        L.log(StringDecoder.decode(-2567936168170116971L));
        NativeSmaato ob = this.smaato;
        Activity activity = ob.activity;
        String senseName = ob.senseName;
        // The record holds the platform name, the type name joined to adVariant, and the ad id.
        StatUploader.saveRecordWithDefaults(senseName, activity, StringDecoder.decode(-2567936245479528299L), PlatformName.getName(ob.adsStatus.name), PlatformType.getName(ob.adsStatus.type) + StringDecoder.decode(-2567936254069462891L) + ob.adVariant, ob.adid);
        if (ob.request.getAdsCallback() != null) {
            ob.request.getAdsCallback().onAdClicked(ob.adsStatus, ob.senseName, ob.adid);
        }

        try {
            Handler handler = new Handler(Looper.getMainLooper());
            // Runs a follow-up task on the main thread 1.5 s after the click.
            handler.postDelayed(new DeferredTask(this, 3), 1500);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {
        L.log(StringDecoder.decode(-2567935949126784875L) + nativeAdError.name());
        NativeSmaato ob = this.smaato;
        // The slot is destroyed before the loader moves on with the same request.
        ob.onDestroy();
        try {
            ob.loader.loadads(ob.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onAdImpressed(@NonNull NativeAd nativeAd) {
        L.log(StringDecoder.decode(-2567936035026130795L));
        NativeSmaato ob = this.smaato;

        // An impression after the activity is destroyed is only logged: no record and no callback.
        if (ob.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567936120925476715L, ob.activity.getClass().getName());
            return;
        }
        Activity activity = ob.activity;
        String senseName = ob.senseName;
        StatUploader.saveRecordWithDefaults(senseName, activity, StringDecoder.decode(-2567936150990247787L), PlatformName.getName(ob.adsStatus.name), PlatformType.getName(ob.adsStatus.type) + StringDecoder.decode(-2567936159580182379L) + ob.adVariant, ob.adid);
        if (ob.request.getAdsCallback() != null) {
            ob.request.getAdsCallback().onAdShow(ob.adsStatus, ob.senseName, ob.adid);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer nativeAdRenderer) {
        L.log(StringDecoder.decode(-2567935790212994923L));
        NativeSmaato ob = this.smaato;
        // A load arriving after the slot or activity is gone builds no view and sends no callback.
        if (ob.activity.isDestroyed() || ob.destroyed) {
            ob.onDestroy();
            L.log(StringDecoder.decode(-2567935876112340843L));
        } else {
            View adView = null;
            if (ob.adsStatus.type == 0) {
                adView = LayoutInflater.from(ob.loader.getContext()).inflate(R.layout.smaato_view_smiling3, null);
                ob.adVariant = 0;
            } else {
                // Unlike the Pangle listener, only a rate above 10 forces variant 2. A rate of
                // exactly 10 reaches the draw, where nextInt(10) is always below 10, so it always
                // gives variant 1.
                if (AppConfig.fl_type_rate <= 0) {
                    adView = LayoutInflater.from(ob.loader.getContext()).inflate(R.layout.smaato_view_smiling1, null);
                    ob.adVariant = 1;
                } else if (AppConfig.fl_type_rate > 10) {
                    adView = LayoutInflater.from(ob.loader.getContext()).inflate(R.layout.smaato_view_smiling2, null);
                    ob.adVariant = 2;
                } else {
                    Random random = new Random();
                    int ram = random.nextInt(10);
                    if (ram < AppConfig.fl_type_rate) {
                        adView = LayoutInflater.from(ob.loader.getContext()).inflate(R.layout.smaato_view_smiling1, null);
                        ob.adVariant = 1;
                    } else {
                        adView = LayoutInflater.from(ob.loader.getContext()).inflate(R.layout.smaato_view_smiling2, null);
                        ob.adVariant = 2;
                    }
                }
            }


            // Impressions are tracked on the whole view, and clicks only on the button, media and
            // icon.
            nativeAdRenderer.registerForImpression(adView);
            nativeAdRenderer.registerForClicks(
                    adView.findViewById(R.id.ad_call_to_action),
                    adView.findViewById(R.id.ad_media),
                    adView.findViewById(R.id.ad_app_icon));

            NativeAdAssets nativeAdAssets = nativeAdRenderer.getAssets();
            // Each asset is set only when present; a missing one keeps the layout's default
            // content.
            if (nativeAdAssets.sponsored() != null)
                ((TextView) adView.findViewById(R.id.ad_advertiser)).setText(nativeAdAssets.sponsored());

            if (nativeAdAssets.title() != null) {
                ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAdAssets.title());

            }

            if (nativeAdAssets.text() != null) {
                ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAdAssets.text());
            }
            if (nativeAdAssets.cta() != null) {
                ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAdAssets.cta());
            }

            if (nativeAdAssets.icon() != null) {
                ((ImageView) adView.findViewById(R.id.ad_app_icon)).setImageDrawable(nativeAdAssets.icon().drawable());
            }
            List<NativeAdAssets.Image> list = nativeAdAssets.images();
            // Only the first image is shown. An empty list leaves the media view as inflated.
            if (list.size() > 0) {
                NativeAdAssets.Image image = list.get(0);
                ((ImageView) adView.findViewById(R.id.ad_media)).setImageDrawable(image.drawable());
            }


            AdsCallback adsCallback = ob.request.getAdsCallback();
            if (adsCallback != null) {
                adsCallback.onAdLoadWithAdid(ob, adView, ob.adsStatus, ob.senseName, ob.adid);
            }
        }

    }

    @Override
    public final void onTtlExpired(@NonNull NativeAd nativeAd) {
        // Expiry is only logged; a view already delivered stays with the receiver.
        L.log(StringDecoder.decode(-2567936262659397483L));
    }
}
