/*
 * Receives AppLovin MAX interstitial events for one FullMax and turns them into logs, statistics
 * and the request's ad callbacks. A load caches the owner under its ad id, logs a duration bucket,
 * and then reports the load or tears the owner down if its screen is gone. A hidden or failed
 * display destroys the MAX ad, reports a close and removes the cache entry. A load failure
 * destroys and reloads.
 */
package com.common.statistics.platform.full;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.common.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import ads.crypto.StringDecoder;

public final class MaxListener implements MaxAdListener {
    public final FullMax owner;

    public MaxListener(FullMax fullMax) {
        owner = fullMax;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        L.log(StringDecoder.decode(-2567919860179294059L) + maxAd.toString());
        long currentTimeMillis = System.currentTimeMillis();
        // The owner is cached before onDestroy can run below, so FullMax.onDestroy keeps the MAX
        // ad instead of destroying it.
        FullMax.cachedAds.put(owner.adid, owner);
        owner.loadTime = currentTimeMillis;
        StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567919928898770795L), owner.senseName, StringDecoder.decode(-2567919954668574571L));
        long elapsedMillis = System.currentTimeMillis() - owner.loadStartTime;
        // Integer division truncates, so 2500 ms becomes 2 and lands in the under-3 bucket. The
        // buckets are whole seconds 0, 1, 2, 3 and 4, then 5 to 9, then 10 and above.
        long elapsedSeconds = elapsedMillis / 1000;
        if (elapsedSeconds < 1) {
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567920006208182123L), owner.senseName, StringDecoder.decode(-2567920031977985899L));
        } else if (elapsedSeconds < 2) {
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567920092107528043L), owner.senseName, StringDecoder.decode(-2567920117877331819L));
        } else if (elapsedSeconds < 3) {
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567920178006873963L), owner.senseName, StringDecoder.decode(-2567920203776677739L));
        } else if (elapsedSeconds < 4) {
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567920263906219883L), owner.senseName, StringDecoder.decode(-2567920289676023659L));
        } else if (elapsedSeconds < 5) {
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567920349805565803L), owner.senseName, StringDecoder.decode(-2567920375575369579L));
        } else if (elapsedSeconds < 10) {
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567920435704911723L), owner.senseName, StringDecoder.decode(-2567920461474715499L));
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(StringDecoder.decode(-2567920525899224939L), owner.senseName, StringDecoder.decode(-2567920551669028715L));
        }
        // Unlike IronSourceListener, this listener does not check the destroyed flag first, so a
        // load finishing after teardown is still cached and timed before being dropped here.
        if (owner.activity.isDestroyed() || owner.destroyed) {
            owner.onDestroy();
            L.log(StringDecoder.decode(-2567920624683472747L));
        } else if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        L.log(StringDecoder.decode(-2567920843726804843L) + maxError.getMessage());
        // The MAX ad is destroyed directly because FullMax.onDestroy skips destruction while the
        // ad id is in cachedAds, as it is after an earlier successful load.
        if (owner.interstitialAd != null) {
            owner.interstitialAd.destroy();
            owner.interstitialAd = null;
        }
        // Teardown and reload run even for an owner that is already destroyed.
        owner.onDestroy();
        try {
            owner.loader.loadads(owner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        L.log(StringDecoder.decode(-2567920912446281579L) + maxError.getMessage());
        // A failed display ends the ad as onAdHidden does.
        if (owner.interstitialAd != null) {
            owner.interstitialAd.destroy();
            owner.interstitialAd = null;
        }
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
        // Removing the id lets a later FullMax.onDestroy for this ad id destroy a new MAX ad
        // instead of keeping it.
        FullMax.cachedAds.remove(owner.adid);
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        L.log(StringDecoder.decode(-2567920766417393515L) + maxAd.toString());
        // The platform name is joined with the network that served the ad, so click records show
        // which network was paid.
        StatUploader.saveRecordWithDefaults(owner.senseName, owner.loader.getContext(), StringDecoder.decode(-2567920826546935659L), PlatformName.getName(owner.adsStatus.name) + StringDecoder.decode(-2567920835136870251L) + maxAd.getNetworkName(), PlatformType.getName(owner.adsStatus.type), owner.adid);
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        L.log(StringDecoder.decode(-2567920676223080299L));
        if (owner.interstitialAd != null) {
            owner.interstitialAd.destroy();
            owner.interstitialAd = null;
        }
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
        // The entry is removed only after the close callback has run, so onDestroy calls made from
        // inside that callback still see the ad as cached.
        FullMax.cachedAds.remove(owner.adid);
    }
}
