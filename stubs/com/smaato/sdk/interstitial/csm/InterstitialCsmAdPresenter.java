/* Stand-in for Smaato's mediated full-screen ad presenter type (com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter)
   and the events it reports. */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface InterstitialCsmAdPresenter extends CsmAdPresenter {
    interface Listener {
        void onShown(InterstitialCsmAdPresenter presenter);

        void onAdClicked(InterstitialCsmAdPresenter presenter);

        void onClose(InterstitialCsmAdPresenter presenter);
    }

    void setListener(Listener listener);
}
