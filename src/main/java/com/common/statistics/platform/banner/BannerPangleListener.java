/*
 * Receives banner interaction events from the Pangle SDK and forwards them to the holder's ad
 * object. A click, and the first showing of each ad, are recorded through StatUploader with the
 * sense name, the platform name and type, and the ad id. Each is then reported to the request's
 * ads callback when one is set. Dismissal only notifies the callback's close handler. Every event
 * reads its state through owner.pangle, so the holder must have that object set before any event
 * arrives.
 */
package com.common.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;

import crypto.StringDecoder;
import ads.tasks.AdDispatchTask;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;

public final class BannerPangleListener implements PAGBannerAdInteractionListener {
    /**
     * Holder whose pangle field supplies the activity, request, status and ad id used by every
     * event below.
     */
    public final BannerPangleHolder owner;

    public BannerPangleListener(BannerPangleHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        L.log(StringDecoder.decode(-2567953545607796587L));
        BannerPangleHolder bannerPangleHolder = this.owner;
        BaseAdUtils baseAdUtils = bannerPangleHolder.pangle;
        // Platform name and type are looked up from the status's name and type values, so the
        // record carries readable labels rather than raw codes.
        StatUploader.saveRecordWithDefaults(baseAdUtils.senseName, baseAdUtils.activity, StringDecoder.decode(-2567953622917207915L), PlatformName.getName(bannerPangleHolder.pangle.adsStatus.name), PlatformType.getName(bannerPangleHolder.pangle.adsStatus.type), bannerPangleHolder.pangle.adid);
        // The callback is optional, so the click is recorded even when no callback is registered.
        if (bannerPangleHolder.pangle.request.getAdsCallback() != null) {
            bannerPangleHolder.pangle.request.getAdsCallback().onAdClicked(bannerPangleHolder.pangle.adsStatus, bannerPangleHolder.pangle.senseName, bannerPangleHolder.pangle.adid);
        }
        try {
            // After the click is recorded and reported, a task built from this listener is posted
            // to the main looper to run 1500 ms later. An exception from creating or posting it is
            // only printed and does not undo the click report.
            new Handler(Looper.getMainLooper()).postDelayed(new AdDispatchTask(this, 1), 1500);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onAdDismissed() {
        L.log(StringDecoder.decode(-2567953631507142507L));
        BannerPangleHolder bannerPangleHolder = this.owner;
        if (bannerPangleHolder.pangle.request.getAdsCallback() != null) {
            bannerPangleHolder.pangle.request.getAdsCallback().onAdClose(bannerPangleHolder.pangle, bannerPangleHolder.pangle.adsStatus, bannerPangleHolder.pangle.senseName, bannerPangleHolder.pangle.adid);
        }
    }

    @Override
    public final void onAdShowed() {
        L.log(StringDecoder.decode(-2567953421053745003L));
        BannerPangleHolder bannerPangleHolder = this.owner;
        // A show event for a destroyed activity is not recorded or reported. Only the activity's
        // class name is passed to DestroyedActivityLog.
        if (!bannerPangleHolder.pangle.activity.isDestroyed()) {
            BannerPangle bannerPangle = bannerPangleHolder.pangle;
            // The impressed flag lets only the first show event through. It is set before
            // recording, and later events return without a record or callback.
            if (!bannerPangle.impressed) {
                bannerPangle.impressed = true;
                StatUploader.saveRecordWithDefaults(bannerPangle.senseName, bannerPangle.activity, StringDecoder.decode(-2567953537017861995L), PlatformName.getName(bannerPangleHolder.pangle.adsStatus.name), PlatformType.getName(bannerPangleHolder.pangle.adsStatus.type), bannerPangleHolder.pangle.adid);
                if (bannerPangleHolder.pangle.request.getAdsCallback() != null) {
                    bannerPangleHolder.pangle.request.getAdsCallback().onAdShow(bannerPangleHolder.pangle.adsStatus, bannerPangleHolder.pangle.senseName, bannerPangleHolder.pangle.adid);
                    return;
                }
                return;
            }
            return;
        }
        DestroyedActivityLog.log(-2567953506953090923L, bannerPangleHolder.pangle.activity.getClass().getName());
    }
}
