/* Stand-in for Smaato's mediated rewarded presenter type (com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter)
   and the events it reports. */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface RewardedCsmAdPresenter extends CsmAdPresenter {
    interface Listener {
        void onShown(RewardedCsmAdPresenter presenter);

        void onCompleted(RewardedCsmAdPresenter presenter);

        void onClose(RewardedCsmAdPresenter presenter);
    }
}
