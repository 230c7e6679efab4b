/*
 * Adapts one target to three callback interfaces. Each entry point casts target to its own type:
 * GetSongDialog for call(), AtomicReference for invoke() and BannerAdmob for onPaidEvent().
 * Pairing a wrapper with the wrong interface therefore throws ClassCastException. call() handles a
 * user who is already VIP, invoke() stores a delivered value, and onPaidEvent() records banner
 * revenue at most once per BannerAdmob.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import com.rensavo.loop.maker.tap.R;
import android.view.View;
import android.widget.Toast;

import com.rensavo.loop.maker.tap.App;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.banner.BannerAdmob;
import com.common.statistics.utils.ClickTracker;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.common.statistics.utils.action.Action0;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.smaato.sdk.core.flow.Action1;

import java.util.concurrent.atomic.AtomicReference;

import crypto.StringDecoder;

/**
 * 广告回调适配器，适配多种回调接口
 */
public final class AdCallbackWrapper implements Action0, Action1, OnPaidEventListener {
    /**
     * 构造
     */
    public AdCallbackWrapper(Object obj) {
        target = obj;
    }

    /**
     * Acts only for a VIP user: it shows a toast and, if all three buttons exist, leaves just the
     * play button visible.
     */
    @Override
    public void call() {
        GetSongDialog accessibilityDialog = (GetSongDialog)target;
        if (App.isVipStatus()) {
            Toast.makeText(accessibilityDialog, accessibilityDialog.getResources().getString(R.string.subscribed_already), Toast.LENGTH_SHORT).show();
            if ((accessibilityDialog.purchaseButton != null) && (accessibilityDialog.playButton != null)
                && (accessibilityDialog.unlockButton != null)) {
                accessibilityDialog.playButton.setVisibility(View.VISIBLE);
                accessibilityDialog.unlockButton.setVisibility(View.GONE);
                accessibilityDialog.purchaseButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void invoke(Object value) {
        // Each call replaces whatever value the reference held before.
        AtomicReference<Object> reference = (AtomicReference<Object>)target;
        reference.set(value);
    }


    @Override
    public void onPaidEvent(AdValue adValue) {
        BannerAdmob admob = (BannerAdmob)target;
        // Forwarded on every paid event, before any of the guards below, so the once-only rule
        // does not apply to it.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);
        // Converts micros to currency units, e.g. 2,500,000 micros gives 2.5.
        double revenue = adValue.getValueMicros()/(1000.0*1000.0);
        L.log(StringDecoder.decode(-2567948687999784811L) + revenue);
        // A destroyed activity is logged and skipped before noRetry is set.
        if (admob.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567948825438738283L, admob.activity.getClass().getName());
            return;
        }
        if (admob.noRetry) {
            //不支持重复上报
            return;
        }
        // Set before saving so later paid events for this banner return early, leaving at most one
        // saved record.
        admob.noRetry = true;
        ClickTracker.onAdShown();
        StatUploader.saveRecord(admob.activity, admob.senseName, StringDecoder.decode(-2567948855503509355L),
                PlatformName.getName(admob.adsStatus.name), PlatformType.getName(admob.adsStatus.type),
                admob.adid, String.valueOf(revenue));
        if (admob.request.getAdsCallback() != null) {
            admob.request.getAdsCallback().onAdShow(admob.adsStatus, admob.senseName, admob.adid);
        }
    }

    public final Object target;
}
