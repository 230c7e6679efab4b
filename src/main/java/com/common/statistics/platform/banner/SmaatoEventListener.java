/*
 * Reacts to Smaato banner events for one BannerSmaato. A loaded banner replaces the previous view:
 * it goes back into that view's parent when the parent is still attached, and is otherwise passed
 * to the request callback without a sizing container. The first impression sets the shared
 * impressed flag, records a stat upload and notifies the callback. Each click records and
 * notifies, then schedules a deferred task 1500 ms later on the main thread. A load failure
 * destroys the instance and may retry, and TTL expiry is reported through onAdClose.
 */
package com.common.statistics.platform.banner;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.callback.DeferredTask;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

import crypto.StringDecoder;

public final class SmaatoEventListener implements BannerView.EventListener {
    public final BannerSmaato smaato;

    public SmaatoEventListener(BannerSmaato smaato) {
        this.smaato = smaato;
    }

    @Override
    public void onAdLoaded(@NonNull BannerView banner) {
        L.log(StringDecoder.decode(-2567943173261776747L));
        // Drops the banner if the activity or this instance was destroyed while it was loading.
        if (smaato.activity.isDestroyed() || smaato.destroyed) {
            smaato.onDestroy();
            L.log(StringDecoder.decode(-2567943259161122667L));
            return;
        }
        // The parent is taken from the previously held bannerView, not from the new banner, so the
        // new view takes the old one's place in an attached layout.
        ViewGroup parent = null;
        if (smaato.bannerView != null && smaato.bannerView.getParent() != null) {
            parent = (ViewGroup) smaato.bannerView.getParent();
            parent.removeView(smaato.bannerView);
        }
        // Replaced only after the old view is detached, because bannerView still points at the old
        // view until this line.
        smaato.bannerView = banner;
        if (parent != null && parent.isAttachedToWindow()) {
            parent.addView(banner);
        } else {
            if (smaato.request.getAdsCallback() != null) {
                smaato.request.getAdsCallback().onAdLoadWithAdid(smaato, banner, smaato.adsStatus,
                        smaato.senseName, smaato.adid);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull BannerView banner, @NonNull BannerError error) {
        L.log(StringDecoder.decode(-2567943332175566699L) + error.toString());
        // onDestroy destroys and clears bannerView before the loader is asked to try again.
        smaato.onDestroy();
        if (!smaato.impressed) {
            try {
                smaato.loader.loadads(smaato.request);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onAdImpression(@NonNull BannerView banner) {
        L.log(StringDecoder.decode(-2567943422369879915L));
        // No stats are recorded for an activity that is already destroyed, and impressed stays
        // false in that case.
        if (smaato.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567943508269225835L, smaato.activity.getClass().getName());
            return;
        }
        // The flag limits the impression record and onAdShow to once per instance, and it also
        // stops later load failures from retrying.
        if (!smaato.impressed) {
            smaato.impressed = true;
            //广告展示统计上报
            StatUploader.saveRecordWithDefaults(smaato.senseName, smaato.activity, StringDecoder.decode(-2567943538333996907L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type), smaato.adid);
            if (smaato.request.getAdsCallback() != null) {
                smaato.request.getAdsCallback().onAdShow(smaato.adsStatus, smaato.senseName, smaato.adid);
            }
        }
    }

    @Override
    public void onAdClicked(@NonNull BannerView banner) {
        L.log(StringDecoder.decode(-2567943546923931499L));
        // Unlike impressions, every click is recorded and reported, with no guard.
        StatUploader.saveRecordWithDefaults(smaato.senseName, smaato.activity,
                StringDecoder.decode(-2567943624233342827L),
                PlatformName.getName(smaato.adsStatus.name),
                PlatformType.getName(smaato.adsStatus.type), smaato.adid);
        if (smaato.request.getAdsCallback() != null) {
            smaato.request.getAdsCallback().onAdClicked(smaato.adsStatus, smaato.senseName, smaato.adid);
        }
        try {
            // The Handler posts to the main looper, so the deferred task runs 1500 ms later on the
            // UI thread whatever thread delivered the click.
            new android.os.Handler(Looper.getMainLooper())
                    .postDelayed(new DeferredTask(this, 2), 1500);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onAdTTLExpired(@NonNull BannerView banner) {
        L.log(StringDecoder.decode(-2567943632823277419L));

        // An expired banner is reported as closed, and this instance is passed to onAdClose.
        if (smaato.request.getAdsCallback() != null) {
            smaato.request.getAdsCallback().onAdClose(smaato, smaato.adsStatus, smaato.senseName, smaato.adid);
        }
    }
}
