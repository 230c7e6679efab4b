// Stand-in for InMobi's BannerAdEventListener: the callbacks of an InMobiBanner. The banner
// calls the Object forms, which the app's Java listener overrides; by default they hand on to
// the InMobiBanner forms, which the app's Kotlin listeners override.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class BannerAdEventListener {
    @SuppressWarnings("unchecked")
    public void onAdClicked(Object ad, Map params) {
        onAdClicked((InMobiBanner) ad, (Map<Object, Object>) params);
    }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
        onAdLoadFailed((InMobiBanner) ad, status);
    }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
        onAdLoadSucceeded((InMobiBanner) ad, info);
    }

    public void onAdImpression(Object ad) {
        onAdImpression((InMobiBanner) ad);
    }

    public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
        onAdFetchSuccessful((InMobiBanner) ad, info);
    }

    public void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onAdClicked(InMobiBanner ad, Map<Object, Object> params) {
    }

    public void onAdImpression(InMobiBanner ad) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }

    public void onAdDisplayed(InMobiBanner ad) {
    }

    public void onAdDismissed(InMobiBanner ad) {
    }

    public void onUserLeftApplication(InMobiBanner ad) {
    }

    public void onRewardsUnlocked(InMobiBanner ad, Map<Object, Object> rewards) {
    }
}
