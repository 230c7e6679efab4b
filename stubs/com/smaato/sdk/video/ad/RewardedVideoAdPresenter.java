/* Stand-in for Smaato's rewarded video presenter (com.smaato.sdk.video.ad.RewardedVideoAdPresenter):
   no player; it holds its settings, and each static member passes one event to a listener. */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.RewardedAdPresenter;

public class RewardedVideoAdPresenter implements RewardedAdPresenter {
    private final AdSettings settings;
    private boolean valid = true;

    public RewardedVideoAdPresenter(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public AdSettings getAdSettings() {
        return settings;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void release() {
        valid = false;
    }

    public static void OooO(RewardedVideoAdPresenter presenter, Listener listener) {
        listener.onStart(presenter);
    }

    public static void OooO0o0(RewardedVideoAdPresenter presenter, Listener listener) {
        listener.onAdImpressed(presenter);
    }

    public static void OooO0oo(RewardedVideoAdPresenter presenter, Listener listener) {
        listener.onAdClicked(presenter);
    }

    public static void OooO0Oo(RewardedVideoAdPresenter presenter, Listener listener) {
        listener.onCompleted(presenter);
    }

    public static void OooOO0(RewardedVideoAdPresenter presenter, Listener listener) {
        listener.onClose(presenter);
    }

    public static void OooOO0O(RewardedVideoAdPresenter presenter, Listener listener) {
        listener.onTTLExpired(presenter);
    }

    public static void OooO0o(RewardedVideoAdPresenter presenter, OnCloseEnabledListener listener) {
        listener.onCloseEnabled(presenter);
    }

    public static void OooO0oO(RewardedVideoAdPresenter presenter, OnCloseEnabledListener listener) {
        listener.onCloseDisabled(presenter);
    }
}
