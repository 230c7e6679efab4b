/* Stand-in for Smaato's ad presenter (com.smaato.sdk.core.ad.AdPresenter): the loaded ad of a request;
   its Listener hears the impression, clicks and expiry. */
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    AdSettings getAdSettings();

    boolean isValid();

    void release();

    interface Listener {
        void onAdImpressed(AdPresenter presenter);

        void onAdClicked(AdPresenter presenter);

        void onTTLExpired(AdPresenter presenter);
    }
}
