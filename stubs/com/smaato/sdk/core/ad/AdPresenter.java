/* Stand-in for Smaato's ad presenter (com.smaato.sdk.core.ad.AdPresenter): the loaded ad of a request. */
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    AdSettings getAdSettings();

    boolean isValid();

    void release();
}
