/*
 * Receives InMobi interstitial events for one FullInmobi and turns them into records, callbacks
 * and shared-map updates. Load success stores the placement in FullInmobi.loadedAds and reports it
 * only if the activity and placement are alive and the timeout has not already handed the request
 * on. Fetch failure destroys the placement and falls back to the loader unless the timeout already
 * did. Clicks and impressions are recorded with the loader's context and passed to the request
 * callback. Impression or dismissal removes the ad id from the map, and the remaining events are
 * only logged.
 */
package com.common.statistics.platform.full;

import android.content.Context;

import crypto.StringDecoder;

import androidx.annotation.NonNull;

import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;
import java.util.Map;

public final class FullInmobiEventListener extends InterstitialAdEventListener {
    public final FullInmobi inmobi;

    public FullInmobiEventListener(FullInmobi inmobi) {
        this.inmobi = inmobi;
    }

    @Override
    public final void onAdClicked(@NonNull InMobiInterstitial interstitial, Map map) {
        super.onAdClicked(interstitial, map);
        L.log(StringDecoder.decode(-2567923562441103211L));
        FullInmobi fullInmobi = this.inmobi;
        HashMap loadedAds = FullInmobi.loadedAds;
        BaseAdUtils baseAdUtils = fullInmobi;
        // The record uses the loader's context rather than the stored activity.
        Context context = baseAdUtils.loader.getContext();
        StatUploader.saveRecordWithDefaults(baseAdUtils.senseName, context, StringDecoder.decode(-2567923631160579947L), PlatformName.getName(baseAdUtils.adsStatus.name), PlatformType.getName(baseAdUtils.adsStatus.type), baseAdUtils.adid);
        if (baseAdUtils.request.getAdsCallback() != null) {
            baseAdUtils.request.getAdsCallback().onAdClicked(baseAdUtils.adsStatus, baseAdUtils.senseName, baseAdUtils.adid);
        }
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiInterstitial interstitial) {
        super.onAdDismissed(interstitial);
        L.log(StringDecoder.decode(-2567922759282218859L));
        FullInmobi inmobi2 = inmobi;
        HashMap loadedAds = FullInmobi.loadedAds;
        BaseAdUtils baseAdUtils = inmobi2;
        if (baseAdUtils.request.getAdsCallback() != null) {
            baseAdUtils.request.getAdsCallback().onAdClose(baseAdUtils, baseAdUtils.adsStatus, baseAdUtils.senseName, baseAdUtils.adid);
        }
        // The entry is removed after onAdClose, so it is still in the map while the close handler
        // runs.
        FullInmobi.loadedAds.remove(baseAdUtils.adid);
    }

    @Override
    public final void onAdDisplayFailed(@NonNull InMobiInterstitial interstitial) {
        // A display failure is only logged: there is no record, callback or loader fallback.
        super.onAdDisplayFailed(interstitial);
        L.log(StringDecoder.decode(-2567922626138232683L));
    }

    @Override
    public final void onAdDisplayed(@NonNull InMobiInterstitial interstitial, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdDisplayed(interstitial, adMetaInfo);
        L.log(StringDecoder.decode(-2567922510174115691L));
    }

    @Override
    public final void onAdFetchFailed(@NonNull InMobiInterstitial interstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdFetchFailed(interstitial, inMobiAdRequestStatus);
        L.log(StringDecoder.decode(-2567922261066012523L));
        FullInmobi fullInmobi = inmobi;
        // onDestroy also cancels the load timer, so the timeout cannot send a second request to
        // the loader after this path.
        fullInmobi.onDestroy();
        // loadRequested true means the timeout already gave the request to the loader, and calling
        // it again here would send it twice.
        if (fullInmobi.loadRequested) {
            return;
        }
        try {
            fullInmobi.loader.loadads(fullInmobi.request);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull InMobiInterstitial interstitial, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdFetchSuccessful(interstitial, adMetaInfo);
        L.log(StringDecoder.decode(-2567923158714177387L));
    }

    @Override
    public final void onAdImpression(@NonNull InMobiInterstitial interstitial) {
        super.onAdImpression(interstitial);
        L.log(StringDecoder.decode(-2567923987642865515L));
        FullInmobi fullInmobi = this.inmobi;
        HashMap loadedAds = FullInmobi.loadedAds;
        BaseAdUtils baseAdUtils = fullInmobi;
        Context context = baseAdUtils.loader.getContext();
        // Recorded on the SDK's impression event rather than on display, and the result is passed
        // to onAdShow when a callback is set.
        StatUploader.saveRecordWithDefaults(baseAdUtils.senseName, context, StringDecoder.decode(-2567924064952276843L), PlatformName.getName(baseAdUtils.adsStatus.name), PlatformType.getName(baseAdUtils.adsStatus.type), baseAdUtils.adid);
        if (baseAdUtils.request.getAdsCallback() != null) {
            baseAdUtils.request.getAdsCallback().onAdShow(baseAdUtils.adsStatus, baseAdUtils.senseName, baseAdUtils.adid);
        }
        // Once the entry is gone, a later FullInmobi.onDestroy for this ad id also clears the
        // interstitial reference.
        FullInmobi.loadedAds.remove(fullInmobi.adid);
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiInterstitial interstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed(interstitial, inMobiAdRequestStatus);
        L.log(StringDecoder.decode(-2567923442182018923L));
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiInterstitial interstitial, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded(interstitial, adMetaInfo);
        L.log(StringDecoder.decode(-2567923300448098155L));
        final long currentTimeMillis = System.currentTimeMillis();
        HashMap loadedAds = FullInmobi.loadedAds;
        FullInmobi fullInmobi = inmobi;
        // The success time is stored on the placement in loadTime.
        fullInmobi.loadTime = currentTimeMillis;
        // The placement is put in the map before the liveness check, so a discarded load still
        // stays there, and its onDestroy then keeps the interstitial reference.
        FullInmobi.loadedAds.put(fullInmobi.adid, fullInmobi);
        // Example: a success that arrives after the 6000 ms timeout has already set loadRequested
        // fails this check and is discarded, so the caller never gets two results.
        if (!fullInmobi.activity.isDestroyed() && !fullInmobi.destroyed && !fullInmobi.loadRequested) {
            // Setting loaded and cancelling the timer stop the timeout from also passing the
            // request to the loader.
            fullInmobi.loaded = true;
            fullInmobi.cancelLoadTimer();
            if (fullInmobi.request.getAdsCallback() != null) {
                fullInmobi.request.getAdsCallback().onAdLoadWithAdid(fullInmobi, null, fullInmobi.adsStatus, fullInmobi.senseName, fullInmobi.adid);
            }
            return;
        }
        // Reached for a destroyed activity or placement, or after the timeout fired. No callback
        // is made.
        fullInmobi.onDestroy();
        L.log(StringDecoder.decode(-2567923377757509483L));
    }

    @Override
    public final void onAdWillDisplay(@NonNull InMobiInterstitial interstitial) {
        super.onAdWillDisplay(interstitial);
        L.log(StringDecoder.decode(-2567922385620064107L));
    }

    @Override
    public final void onRequestPayloadCreated(byte[] bArr) {
        super.onRequestPayloadCreated(bArr);
        L.log(StringDecoder.decode(-2567923639750514539L));
    }

    @Override
    public final void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        L.log(StringDecoder.decode(-2567923798664304491L));
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiInterstitial interstitial, Map<Object, Object> map) {
        super.onRewardsUnlocked(interstitial, map);
        L.log(StringDecoder.decode(-2567923025570191211L));
    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiInterstitial interstitial) {
        super.onUserLeftApplication(interstitial);
        L.log(StringDecoder.decode(-2567922875246335851L));
    }
}
