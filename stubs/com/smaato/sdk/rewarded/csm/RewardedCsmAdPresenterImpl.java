/* Stand-in for Smaato's mediated rewarded presenter (com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl):
   no ad network; each static member passes one event to a listener. */
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl implements RewardedCsmAdPresenter {
    @Override
    public void release() {
    }

    public static void OooO0Oo(RewardedCsmAdPresenterImpl presenter, Listener listener) {
        listener.onShown(presenter);
    }

    public static void OooO0oO(RewardedCsmAdPresenterImpl presenter, Listener listener) {
        listener.onCompleted(presenter);
    }

    public static void OooO0oo(RewardedCsmAdPresenterImpl presenter, Listener listener) {
        listener.onClose(presenter);
    }
}
