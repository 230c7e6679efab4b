/* Stand-in for Smaato's rewarded presenter (com.smaato.sdk.core.ad.RewardedAdPresenter): a loaded
   rewarded ad; its Listener also hears it start, complete (the reward) and close, and its
   OnCloseEnabledListener when the close button may be shown or not. */
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener {
        void onStart(RewardedAdPresenter presenter);

        void onCompleted(RewardedAdPresenter presenter);

        void onClose(RewardedAdPresenter presenter);
    }

    interface OnCloseEnabledListener {
        void onCloseEnabled(RewardedAdPresenter presenter);

        void onCloseDisabled(RewardedAdPresenter presenter);
    }
}
