/* Stand-in for Smaato's full-screen video presenter (com.smaato.sdk.video.ad.InterstitialVideoAdPresenter):
   no player; it holds its settings, and each static member passes one event to a listener. */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter implements InterstitialAdPresenter {
    private final AdSettings settings;
    private boolean valid = true;

    public InterstitialVideoAdPresenter(AdSettings settings) {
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

    public static void OooO(InterstitialVideoAdPresenter presenter, Listener listener) {
        listener.onAdImpressed(presenter);
    }

    public static void OooO0Oo(InterstitialVideoAdPresenter presenter, Listener listener) {
        listener.onAdClicked(presenter);
    }

    public static void OooO0o(InterstitialVideoAdPresenter presenter, Listener listener) {
        listener.onOpen(presenter);
    }

    public static void OooO0oo(InterstitialVideoAdPresenter presenter, Listener listener) {
        listener.onClose(presenter);
    }
}
