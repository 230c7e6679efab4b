/* Stand-in for Smaato's mediated-ad presenter (com.smaato.sdk.core.csm.CsmAdPresenter); its Listener
   hears that the mediated ad loaded. */
package com.smaato.sdk.core.csm;

public interface CsmAdPresenter {
    interface Listener {
        void onAdLoaded(CsmAdPresenter presenter);
    }

    void release();
}
