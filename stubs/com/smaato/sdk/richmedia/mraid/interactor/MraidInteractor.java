/* Stand-in for Smaato's MRAID state holder (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor):
   handleVisibilityParamsCheck asks its callback to check the ad's visibility now. */
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    private final Callback callback;

    public MraidInteractor(Callback callback) {
        this.callback = callback;
    }

    public void handleVisibilityParamsCheck() {
        callback.processVisibilityParamsCheck();
    }

    public interface Callback {
        void processVisibilityParamsCheck();

        void processLoadCompleted();

        void processCollapse();
    }
}
