/* Stand-in for Smaato's full-screen presenter (com.smaato.sdk.core.ad.InterstitialAdPresenter): a loaded
   full-screen ad; its Listener also hears it open and close. */
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener {
        void onOpen(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);
    }
}
