// Stand-in for InMobi's internal banner listener, which the SDK calls and which hands each event
// on to the app's BannerAdEventListener.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class BannerAdListenerBase {
    public abstract void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info);

    public abstract void onAdFetchFailed(InMobiBanner ad, InMobiAdRequestStatus status);

    public abstract void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info);

    public abstract void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status);

    public abstract void onAdDisplayed(InMobiBanner ad);

    public abstract void onAdDismissed(InMobiBanner ad);

    public abstract void onAdImpression(InMobiBanner ad);

    public abstract void onAdClicked(InMobiBanner ad, Map<Object, Object> params);

    public abstract void onUserLeftApplication(InMobiBanner ad);

    public abstract void onRewardsUnlocked(InMobiBanner ad, Map<Object, Object> rewards);

    public abstract void onImraidLog(InMobiBanner ad, String data);

    public abstract void onRequestPayloadCreated(byte[] payload);

    public abstract void onRequestPayloadCreationFailed(InMobiAdRequestStatus status);
}
