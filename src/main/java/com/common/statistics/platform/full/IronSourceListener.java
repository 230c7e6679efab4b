/*
 * Receives IronSource interstitial events for one FullIronSource and turns them into the request's
 * ad callbacks. A ready ad is reported as loaded, a load failure tears the wrapper down and gives
 * the request back to the loader, and a click is recorded through StatUploader. Every event except
 * opened, show succeeded and show failed is dropped once the owner is destroyed.
 */
package com.common.statistics.platform.full;

import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import ads.crypto.StringDecoder;

public final class IronSourceListener implements InterstitialListener {
    public final FullIronSource owner;

    public IronSourceListener(FullIronSource fullIronSource) {
        owner = fullIronSource;
    }

    @Override
    public final void onInterstitialAdReady() {
        L.log(StringDecoder.decode(-2567920989755692907L));
        if (!owner.destroyed) {
            L.log(StringDecoder.decode(-2567921157259417451L));
            // A ready ad whose host activity is already gone is torn down instead of reported, so
            // no load callback fires for a dead screen.
            if (owner.activity.isDestroyed() || owner.destroyed) {
                owner.onDestroy();
                L.log(StringDecoder.decode(-2567921251748697963L));
            } else if (owner.request.getAdsCallback() != null) {
                // The second argument is always null for this platform.
                owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        L.log(StringDecoder.decode(-2567921333353076587L) + ironSourceError.getErrorMessage());
        // A failure reaching an already destroyed owner is ignored, so teardown and the reload run
        // at most once per wrapper.
        if (!owner.destroyed) {
            owner.onDestroy();
            try {
                // The same request goes back to the loader, and exceptions from that reload are
                // only printed.
                owner.loader.loadads(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onInterstitialAdOpened() {
        L.log(StringDecoder.decode(-2567921432137324395L));
    }

    @Override
    public final void onInterstitialAdClosed() {
        L.log(StringDecoder.decode(-2567921603936016235L));
        // The close callback also depends on the owner not being destroyed, so a wrapper torn down
        // while its ad is showing never reports the close.
        if (!owner.destroyed && owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
        L.log(StringDecoder.decode(-2567921775734708075L));
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        L.log(StringDecoder.decode(-2567921977598170987L));
    }

    @Override
    public final void onInterstitialAdClicked() {
        L.log(StringDecoder.decode(-2567922166576732011L));
        if (!owner.destroyed) {
            // The click record carries the readable platform name and type looked up from the ad
            // status codes, plus the ad id.
            StatUploader.saveRecordWithDefaults(owner.senseName, owner.activity, StringDecoder.decode(-2567922252476077931L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
            if (owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }
}
