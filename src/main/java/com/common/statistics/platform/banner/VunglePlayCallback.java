/*
 * Handles playback events for a Vungle banner and turns them into stats and request callbacks. The
 * first onAdViewed on a live activity sets the shared impressed flag, uploads a record and calls
 * onAdShow. Every click uploads a record, calls onAdClicked and schedules a deferred task 1500 ms
 * later on the main thread. The three-argument onAdEnd reports the ad as closed, and the other
 * events carry no further logic.
 */
package com.common.statistics.platform.banner;

import android.os.Looper;

import com.applovin.exoplayer2.ui.OooO0o_2;
import com.common.statistics.api.DestroyedActivityLog;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import crypto.StringDecoder;

public final class VunglePlayCallback implements PlayAdCallback {
    public final BannerVungle vungle;

    public VunglePlayCallback(BannerVungle vungle) {
        this.vungle = vungle;
    }

    @Override
    public void onAdStart(String id) {
        L.log(StringDecoder.decode(-2567952085318915947L));
    }

    @Override
    public void onAdViewed(String id) {
        L.log(StringDecoder.decode(-2567952471865972587L) + id);
        // A destroyed activity gets no stats; impressed stays false, so a later load error can
        // still retry.
        if (vungle.activity.isDestroyed()) {
            DestroyedActivityLog.log(-2567952562060285803L, vungle.activity.getClass().getName());
            return;
        }
        // Setting impressed here stops VungleLoadCallback from retrying after later errors, and
        // limits the record and onAdShow to once per instance.
        if (!vungle.impressed) {
            vungle.impressed = true;
            //广告展示统计上报
            StatUploader.saveRecordWithDefaults(vungle.senseName, vungle.activity, StringDecoder.decode(-2567952592125056875L),
                    PlatformName.getName(vungle.adsStatus.name),
                    PlatformType.getName(vungle.adsStatus.type), vungle.adid);
            if (vungle.request.getAdsCallback() != null) {
                vungle.request.getAdsCallback().onAdShow(vungle.adsStatus, vungle.senseName, vungle.adid);
            }
        }
    }

    @Override
    public void onAdEnd(String id) {
        // This overload only records the id; the close callback is sent from the three-argument
        // version.
        L.log(StringDecoder.decode(-2567952600714991467L) + id);
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        L.log(StringDecoder.decode(-2567952192693098347L) + id + StringDecoder.decode(-2567952347311921003L)
                + completed + StringDecoder.decode(-2567952403146495851L) + isCTAClicked);
        // Close is reported whatever the values of completed and isCTAClicked.
        if (vungle.request.getAdsCallback() != null) {
            vungle.request.getAdsCallback().onAdClose(vungle, vungle.adsStatus, vungle.senseName, vungle.adid);
        }
    }

    @Override
    public void onAdClick(String id) {
        L.log(StringDecoder.decode(-2567952716679108459L));
        // Clicks are not deduplicated: each one uploads a record and calls onAdClicked.
        StatUploader.saveRecordWithDefaults(vungle.senseName, vungle.activity,
                StringDecoder.decode(-2567952793988519787L),
                PlatformName.getName(vungle.adsStatus.name), PlatformType.getName(vungle.adsStatus.type),
                vungle.adid);
        if (vungle.request.getAdsCallback() != null) {
            vungle.request.getAdsCallback().onAdClicked(vungle.adsStatus, vungle.senseName, vungle.adid);
        }
        try {
            // Posting to the main looper makes the deferred task run on the UI thread 1500 ms
            // after the click.
            new android.os.Handler(Looper.getMainLooper())
                    .postDelayed(new OooO0o_2(this,4), 1500);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onAdRewarded(String id) {
        L.log(StringDecoder.decode(-2567952802578454379L));
    }

    @Override
    public void onAdLeftApplication(String id) {
        L.log(StringDecoder.decode(-2567952922837538667L));
    }

    @Override
    public void onError(String id, VungleException cause) {
        // Unlike a load error, a play error does not destroy the instance or trigger a retry.
        cause.printStackTrace();
        L.log(StringDecoder.decode(-2567953232075183979L) + cause.getLocalizedMessage());
    }

    @Override
    public void creativeId(String creativeId) {
        L.log(StringDecoder.decode(-2567953073161394027L) + creativeId);
    }
}
